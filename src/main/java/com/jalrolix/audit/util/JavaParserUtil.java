/*
 * Applies text heuristics to Java source, which it reads line by line as plain text.
 * findLineString finds the line holding a keyword and follows brace counts to the line that closes
 * that block. isString and isHigh decide whether a variable's value may come from a request
 * parameter. isString looks for a String declaration of the name or a setAttribute call that
 * stores it, and passes declarations on to isHigh. isHigh follows assignments through earlier
 * lines by recursing on the assigned expression, skipping any line that contains "//" and matching
 * through SearchUtil.findRegex.
 */
package com.jalrolix.audit.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

import org.openide.util.Exceptions;

public class JavaParserUtil {

    public static boolean hightConfident = false;
    
    /**
     * Both defaults are used unless at least two arguments are given, and the result (possibly
     * "null") is printed without a trailing newline.
     */
    public static void main(String[] args) {
        // args: keyword, then the Java file
        String keyword = args.length > 1 ? args[0] : "String hienthibook()";
        String pathFile = args.length > 1 ? args[1] : "D:\\ATTT\\DemoStruts2\\src\\java\\controller\\BookAction.java";
        System.out.print(JavaParserUtil.findLineString(keyword, pathFile));
    }

    // Returns "begin::end" line numbers of the block starting at the line containing the keyword
    public static String findLineString(String keyword, String pathFile) {
        // Lines are counted from 1, so a begin of 0 means the keyword has not been seen yet.
        int lineNumber = 1;
        try {
            File file = new File(pathFile);
            FileInputStream inputFile = new FileInputStream(file);
            Scanner scanner = new Scanner(inputFile);
            int begin = 0;
            int end = 0;
            int open = 0;
            int close = 0;
            while (scanner.hasNextLine()) {
                String lineFromFile = scanner.nextLine();
                // A later line that also contains the keyword moves begin forward without
                // resetting the brace counts.
                if (lineFromFile.contains(keyword)) {
                    begin = lineNumber;
                }
                if (begin != 0) {
                    if (lineFromFile.contains("{")) {
                        open++;
                    }
                }
                if (begin != 0) {
                    if (lineFromFile.contains("}")) {
                        if (open == ++close) {
                            end = lineNumber;
                            scanner.close();
                            return begin + "::" + end;
                        }
                    }
                }

                lineNumber++;
            }
            scanner.close();
            // Reached when the keyword is absent or the counts never balance; a read failure also
            // gives null after its stack trace is logged.
            return null;
        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
            return null;
        }
    }

    public static boolean isHigh(String pathFile, String keyword,int index,int loop) {
        File file = new File(pathFile);
        int lineIndex = 0;
        int loopIndex = 0;
        boolean isHigh = false;
        Scanner scanner = null;
        try {
            scanner = new Scanner(file);
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
            return false;
        }
        while (scanner.hasNextLine()) {
            // lineIndex is raised before the line is read, so the loop stops once index lines have
            // been consumed.
            if(++lineIndex > index) {
                loopIndex = 0;
                break;
            }
            String lineFromFile = scanner.nextLine();
            if (lineFromFile.contains("//")) {
                continue;
            }
            // Matches " name = value;" with whitespace before the name, at least one space before
            // "=" and exactly one after it; group 1 is the value up to the first ";", with its
            // whitespace removed by findRegex.
            String regexParam = "\\s"+Pattern.quote(keyword)+"\\s+\\=\\s(.*?)\\;";
            List<String> listFoundParam = SearchUtil.findRegex(regexParam, lineFromFile);
            if (listFoundParam.isEmpty()&&loop==0) {
                continue;
            } else if(listFoundParam.isEmpty()&&loop>0) {
                isHigh = true;
                continue;
            } else {
                for (String foundParam : listFoundParam) {
                    // Example: " id = request.getParameter("id");" captures
                    // request.getParameter("id") and sets the flag, while a value starting with a
                    // quote is a literal and clears it.
                    if(foundParam.contains("getParameter")) {
                        isHigh = true;
                        continue;
                    } else if(foundParam.substring(0, 1).equals("\"")) {
                        isHigh = false;
                        continue;
                    } else {
                        // Trace the assigned variable back through the preceding lines
                        isHigh=isHigh(pathFile, foundParam,lineIndex,++loopIndex);
                    }
                }
            }
        }
        scanner.close();
        return isHigh;
    }

    /**
     * Returns true as soon as a setAttribute value in the chain contains getParameter. Otherwise
     * the result comes from the last value traced, or from isHigh over the whole file when the
     * name is declared as a String.
     */
    public static boolean isString(String pathFile, String keyword) {
        File file = new File(pathFile);
        Scanner scanner = null;

        try {
            scanner = new Scanner(file);
        } catch (FileNotFoundException ex) {
            Exceptions.printStackTrace(ex);
            return false;
        }
        boolean isHigh = false;
        int lineIndex = 0;
        while (scanner.hasNextLine()) {
            lineIndex++;
            String lineFromFile = scanner.nextLine();
            if (lineFromFile.contains("//")) {
                continue;
            }
            if (lineFromFile.contains(keyword)) {
                // Stripping whitespace here also lets the setAttribute pattern below match, since
                // it allows no space after the comma, e.g. request.setAttribute("book", title).
                lineFromFile = lineFromFile.replaceAll("\\s+", "");
                String beforeKeyword = lineFromFile.split(Pattern.quote(keyword))[0];
                // The text before the keyword goes to standard output on every line that contains
                // the keyword.
                System.out.println(beforeKeyword);
                if (beforeKeyword.contains("String")&&!beforeKeyword.contains("//")) {
                    scanner.close();
                    // Integer.MAX_VALUE as the index makes isHigh read the whole file.
                    return JavaParserUtil.isHigh(pathFile, keyword,Integer.MAX_VALUE,0);
                }
            }
            String regexParam = "\\.setAttribute\\(\"" + Pattern.quote(keyword) + "\",(.*?)\\)";
            List<String> listFoundParam = SearchUtil.findRegex(regexParam, lineFromFile);
            if (listFoundParam.isEmpty()) {
                continue;
            } else {
                for (String foundParam : listFoundParam) {
                    if (foundParam.contains("\"")) {
                        isHigh = false;
                    } else if (foundParam.contains("getParameter")) {
                        scanner.close();
                        return true;
                    }
                    // This recursive result replaces whatever the checks above set for this value;
                    // a value named like the attribute itself is not traced again.
                    if (!foundParam.equals(keyword)) {
                        isHigh = JavaParserUtil.isString(pathFile, foundParam);
                    }

                }
            }

        }
        scanner.close();
        return isHigh;
    }
}
