/*
 * Tells whether a JSP variable name is assigned in the page, either through setAttribute("name",
 * ...) or through a " name = ...;" statement. Names holding ?, ", &, = or ( count as expressions
 * and give false without the file being read.
 */
package com.jalrolix.audit.util;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

public class JspParserUtil {


    public static boolean hightConfident = false;

    public static boolean paramControlByUser(String pathJspFile, String vulnParam) throws IOException {
        if (!(vulnParam.contains("?") || vulnParam.contains("\"") || vulnParam.contains("&") || vulnParam.contains("=") || vulnParam.contains("("))) {
            String regexParam = "\\.setAttribute\\(\"" + Pattern.quote(vulnParam) + "\",(.*?)\\)";
            // One match is enough, and read errors from findRegexFile propagate to the caller.
            List<String> listFoundParam = SearchUtil.findRegexFile(regexParam, pathJspFile);
            if (listFoundParam.size() > 0) {
                
                return true;
            }

            String regexParam2 = "\\s" + Pattern.quote(vulnParam) + "\\s+\\=\\s(.*?)\\;";
            List<String> listFoundParam2 = SearchUtil.findRegexFile(regexParam2, pathJspFile);
            if (listFoundParam2.size() > 0) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }
}
