/*
 * Searches single files as text, line by line, so no keyword or pattern can match across a line
 * break. When NetBeans FileUtil maps the path to a FileObject, the content is read through
 * FileObject.asText; otherwise a Scanner reads the File directly. findRegexFile2 and
 * findLineString always use a FileInputStream. The boolean checks stop at the first hit, while the
 * find methods collect capture group 1 of every match with all whitespace removed. Read failures
 * are logged through Exceptions.printStackTrace and turned into false, an empty list or 0, except
 * in findRegexFile, which declares them.
 */
package com.jalrolix.audit.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.openide.util.Exceptions;

public class SearchUtil {

    public static boolean hasString(String pathFile, String keyword) {
        File file = new File(pathFile);
        Scanner scanner = null;
        // When the path cannot be mapped to a FileObject, for example because it does not exist,
        // the plain File reader is used instead.
        FileObject fileObj = FileUtil.toFileObject(file);
        if (fileObj == null) {
            try {
                scanner = new Scanner(file);
            } catch (FileNotFoundException ex) {
                Exceptions.printStackTrace(ex);
                return false;
            }
        } else {
           try {
                scanner = new Scanner(fileObj.asText());
            } catch (IOException ex) {
                Exceptions.printStackTrace(ex);
                return false;
            }         
        }
        while (scanner.hasNextLine()) {
            String lineFromFile = scanner.nextLine();
            if (lineFromFile.contains(keyword)) {
                scanner.close();
                return true;
            }
        }
        scanner.close();
        return false;
    }

    /**
     * Returns true at the first line that contains any keyword, checking keywords in list order;
     * an empty list gives false.
     */
    public static boolean hasOneOfListString(String pathFile, List<String> listKeyword) {
        File file = new File(pathFile);
        Scanner scanner = null;
        FileObject fileObj = FileUtil.toFileObject(file);
        if(fileObj==null) {
            try {
                scanner = new Scanner(file);
            } catch (FileNotFoundException ex) {
                Exceptions.printStackTrace(ex);
                return false;
            }
        } else {
            try {
                scanner = new Scanner(fileObj.asText());
            } catch (IOException ex) {
                Exceptions.printStackTrace(ex);
                return false;
            }
        }
        
        while (scanner.hasNextLine()) {
            String lineFromFile = scanner.nextLine();
            for (String keyword : listKeyword) {
                if (lineFromFile.contains(keyword)) {
                    scanner.close();
                    return true;
                }
            }
        }
        scanner.close();
        return false;
    }
    
    /**
     * The regex must have at least one capturing group, because group(1) is read for each match;
     * an invalid pattern is swallowed and yields an empty list. Example: "\\s(\\w+)\\s=" on " a =
     * 1; b = 2" yields ["a", "b"].
     */
    public static List<String> findRegex(String regex,String stringToSearch) {
        List<String> foundParam = new ArrayList<String>();
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(stringToSearch);
            while (matcher.find()) {
                foundParam.add(matcher.group(1).replaceAll("\\s+", ""));
            }
        } catch(PatternSyntaxException e) {
        }
        return foundParam;
    }
    /**
     * True if the pattern occurs anywhere in the string, and false for an invalid pattern.
     */
    public static boolean hasRegex(String regex,String stringToSearch) {
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(stringToSearch);
            if (matcher.find()) {
                return true;
            }
        } catch(PatternSyntaxException e) {
            return false;
        }
        return false;
    }
    
    /**
     * Works like hasRegex applied to each line and stops reading at the first line that matches.
     */
    public static boolean hasRegexFile(String regex,String pathFile) {
        try {
            Pattern pattern = Pattern.compile(regex);
            
            Matcher matcher;
            
            File file = new File(pathFile);
            FileObject fileObj = FileUtil.toFileObject(file);
            Scanner scanner;
            if(fileObj==null) {
                scanner = new Scanner(file);
            } else {
                scanner = new Scanner(fileObj.asText());
            }
            
            while (scanner.hasNextLine()) {
                String lineFromFile = scanner.nextLine();
                matcher = pattern.matcher(lineFromFile);
                if (matcher.find()) {
                    scanner.close();
                    return true;
                }
            }
            scanner.close();
 
        } catch(PatternSyntaxException e) {
            return false;
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
            return false;
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
            return false;
        }
        return false;
    }
    
    /**
     * Checked read errors are declared rather than caught, while an invalid pattern still yields
     * an empty list.
     */
    public static List<String> findRegexFile(String regex,String pathFile) throws FileNotFoundException, IOException {
        List<String> foundParam = new ArrayList<String>();
        try {
            Pattern pattern = Pattern.compile(regex);
            
            Matcher matcher;
            
            File file = new File(pathFile);
            FileObject fileObj = FileUtil.toFileObject(file);
            Scanner scanner;
            if(fileObj==null) {
                scanner = new Scanner(file);
            } else {
                scanner = new Scanner(fileObj.asText());
            }
            
            while (scanner.hasNextLine()) {
                String lineFromFile = scanner.nextLine();
                matcher = pattern.matcher(lineFromFile);
                while (matcher.find()) {
                    foundParam.add(matcher.group(1).replaceAll("\\s+", ""));
                }
            }
            scanner.close();
        } catch(PatternSyntaxException e) {
        }
        return foundParam;
    }
    /**
     * Reads with Scanner's default charset, ignoring any FileObject. Read errors and invalid
     * patterns are logged, and whatever was collected up to that point is returned.
     */
    public static List<String> findRegexFile2(String regex,String pathFile) {
        List<String> foundParam = new ArrayList<String>();
        try {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher;
            File file = new File(pathFile);
            FileInputStream inputFile = new FileInputStream(file);
            Scanner scanner = new Scanner(inputFile);
            while (scanner.hasNextLine()) {
                String lineFromFile = scanner.nextLine();
                matcher = pattern.matcher(lineFromFile);
                while (matcher.find()) {
                    foundParam.add(matcher.group(1).replaceAll("\\s+", ""));
                }
            }
            scanner.close();
        } catch(IOException | PatternSyntaxException ex) {
            Exceptions.printStackTrace(ex);
        }
        return foundParam;
    }

    /**
     * Returns the zero-based index of the first line containing the keyword, so a hit on the third
     * line gives 2. A hit on the first line, no hit and a read failure all give 0, unlike
     * JavaParserUtil.findLineString, which counts from 1.
     */
    public static int findLineString(String keyword, String pathFile) {
        int lineNumber = 0;
        try {
            File file = new File(pathFile);
            FileInputStream inputFile = new FileInputStream(file);
            Scanner scanner = new Scanner(inputFile);
            
            while (scanner.hasNextLine()) {
                String lineFromFile = scanner.nextLine();
                if (lineFromFile.contains(keyword)) {
                    scanner.close();
                    return lineNumber;
                }
                lineNumber++;
            }
            scanner.close();
            return 0;
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
            return 0;
        }
    }
    
}
