/*
 * Represents one finding at a file and line, holding an id, display text, full path, a shortened
 * display path, line number, result and a user recheck value. The constructor builds the display
 * path from the full path. jumpToFile opens the file in the NetBeans editor at the stored line,
 * and isEqual compares two findings by line, text, path and result.
 */
package com.jalrolix.audit.def;

import java.io.File;
import java.util.Objects;
import java.util.regex.Pattern;

import org.openide.cookies.EditorCookie;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;
import org.openide.loaders.DataObjectNotFoundException;

/**
 * contain all info of a item including displayTxt and pathFile with LineNumber
 */
public class ItemObject {
    private String identify;
    public String displayTxt;
    public String pathFile;
    private String displayPath; // duong dan file rut gon, dung de hien thi
    public int lineNumber = 0;
    private String result;
    private String userCheck = ""; // recheck by user
    
    public ItemObject(String identify, String displayTxt, String pathFile, int lineNumber, String result) {
        this.identify = identify;
        this.displayTxt = displayTxt;
        this.pathFile = pathFile;
        // Quoting makes split treat the separator as a literal; without it, a Windows backslash
        // would be read as a regex escape.
        String pattern = Pattern.quote(System.getProperty("file.separator"));
        // pathFile must be non-null here; split drops trailing empty parts but keeps a leading
        // empty part when the path starts with a separator.
        String[] pathComponent = pathFile.split(pattern);
        // skip the leading path components: 2 for short paths, 4 for longer ones
        int subIndex = 0;
        // Example on Unix: "/home/u/proj/src/A.java" splits into 6 parts, fewer than 8, so two
        // parts are skipped and the display path becomes "u/proj/src/A.java".
        if (pathComponent.length < 8) {
            subIndex = 2;
        } else {
            subIndex = 4;
        }
        String tmpDisplayPath = "";
        // If there are no more parts than subIndex, the loop does not run and the display path is
        // ""; the separator is added after every part except the last.
        for (int i = subIndex; i < pathComponent.length; ++i) {
            if (i == (pathComponent.length - 1)) {
                tmpDisplayPath += pathComponent[i];
            } else {
                tmpDisplayPath += pathComponent[i] + File.separator;
            }
        }
        this.displayPath = tmpDisplayPath;
        this.lineNumber = lineNumber;
        this.result = result;
    }
    
    public void setDisplayTxt(String displayTxt) {
        this.displayTxt = displayTxt;
    }
    public String getDisplayTxt() {
        return this.displayTxt;
    }
    
    public void setPathFile(String pathFile) {
        this.pathFile = pathFile;
    }
    public String getPathFile() {
        return this.pathFile;
    }
    
    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }
    public int getLineNumber() {
        return this.lineNumber;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getDisplayPath() {
        return displayPath;
    }

    public void setDisplayPath(String displayPath) {
        this.displayPath = displayPath;
    }
    
    /**
     * Does nothing when pathFile is null; otherwise it finds the file's data object, opens its
     * editor, and shows the entry at index lineNumber in the editor's line set.
     */
    public void jumpToFile() throws DataObjectNotFoundException{
        if(pathFile != null){
            File targetFile = new File(pathFile);
            FileObject targetFO = FileUtil.fromFile(targetFile)[0];
            DataObject targetDO = DataObject.find(targetFO);
            EditorCookie edCookie = targetDO.getLookup().lookup(EditorCookie.class);
            edCookie.open();
            edCookie.getLineSet().getCurrent(lineNumber).show(0);
        }
    }
    
    /**
     * Needs non-null displayTxt and pathFile on both objects, while result may be null on either
     * side through Objects.equals; identify, displayPath and userCheck are not compared.
     */
    public boolean isEqual(ItemObject compareItemObject){
        if(this.lineNumber != compareItemObject.lineNumber){
            return false;
        }
        if(this.displayTxt.contentEquals(compareItemObject.displayTxt) == false){
            return false;
        }
        if(this.pathFile.contentEquals(compareItemObject.pathFile) == false){
            return false;
        }
        if(!Objects.equals(this.result, compareItemObject.result)){
            return false;
        }
        return true;
    }

    public String getUserCheck() {
        return userCheck;
    }

    public void setUserCheck(String userCheck) {
        this.userCheck = userCheck;
    }   
}
