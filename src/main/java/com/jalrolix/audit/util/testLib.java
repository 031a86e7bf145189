/*
 * Prints, one per line, the path of every .java file under the directory given as the first
 * argument, or under a built-in default path.
 */
package com.jalrolix.audit.util;

import java.util.List;

public class testLib {

    public static void main(String[] args) {
        
        String projectPath = args.length > 0 ? args[0] : "F:\\Projects\\Audit\\SampleProject\\";
        
        List<String> listAllJava = ModFileUtil.getListPathFileByExtension(projectPath, "java");

        for (String javaPath:listAllJava) {
            System.out.println(javaPath);
        }
    }
}
