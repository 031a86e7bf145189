/*
 * Collects the paths of files in a directory tree, filtered by extension or by exact file name.
 * Both methods walk every subdirectory through commons-io FileUtils.listFiles with accept-all
 * filters. Each returns a new list, which is empty when nothing matches.
 */
package com.jalrolix.audit.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

public class ModFileUtil {
    public static List<String> getListPathFileByExtension(String directoryPath, final String extension) {        
        List<String> listPathFile = new ArrayList<String>();
        File directory = new File(directoryPath);
        // A missing path or a regular file gives an empty list instead of an exception.
        if (!directory.isDirectory()) {
            return listPathFile;
        }

        List<File> listFile = (List<File>) FileUtils.listFiles(directory, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
        if (listFile.isEmpty()) {
            return listPathFile;
        }

        for (File file : listFile) {
            // The extension is the text after the last dot, compared without regard to case:
            // "Book.JAVA" matches "java", "a.tar.gz" matches only "gz", and a name without a dot
            // is skipped.
            int dotPosition = -1;
            if (file.getName().contains(".")) {
                dotPosition = file.getName().lastIndexOf(".");
            }
            if (dotPosition < 0) {
                continue;
            }
            if (file.getName().substring(dotPosition + 1).toLowerCase().equals(extension.toLowerCase())) {
                if (System.getProperty("os.name").toLowerCase().contains("windows")) {
                    listPathFile.add(file.getPath().replaceAll("/", "\\"));
                } else {
                    listPathFile.add(file.getPath());
                }
            }
        }
        return listPathFile;
    }
    
    public static List<String> getPathFileByName (String directoryPath, final String fileName) {        
        List<String> listPathFile = new ArrayList<String>();
        File directory = new File(directoryPath);
        List<File> listFile = (List<File>) FileUtils.listFiles(directory, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
        if (listFile.isEmpty()) {
            return listPathFile;
        }
        
        for (File file : listFile) {
            // The whole name must equal fileName without regard to case, and matches from every
            // subdirectory are kept, so several paths can be returned.
            if(file.getName().toLowerCase().contentEquals(fileName.toLowerCase())) {
                if (System.getProperty("os.name").toLowerCase().contains("windows")) {
                    listPathFile.add(file.getPath().replaceAll("/", "\\"));
                } else {
                    listPathFile.add(file.getPath());
                }
              
            }
            
        }
        
        return listPathFile;
    }    
}
