/*
 * Checks JavaParserUtil on small sources written to temporary files. One test locates a method's
 * line span from the text of its signature. The other tests check isString and isHigh, which
 * decide whether a variable or request attribute gets its value from request.getParameter, either
 * directly or through another variable. Missing files and names that are not found give null or
 * false, not exceptions.
 */
package com.jalrolix.audit.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaParserUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Each call creates a new temporary file with a generated name.
     */
    private String write(String text) throws Exception {
        File file = tmp.newFile();
        FileUtils.writeStringToFile(file, text, "UTF-8");
        return file.getPath();
    }

    @Test
    public void mainPrintsTheMethodLines() throws Exception {
        String path = write("public class A {\n"
                + "    String other() {\n"
                + "        return \"\";\n"
                + "    }\n"
                + "    String run() {\n"
                + "        if (ok) {\n"
                + "            return \"x\";\n"
                + "        }\n"
                + "        return \"\";\n"
                + "    }\n"
                + "}\n");
        // main prints its result, so System.out is captured here and restored in finally even if
        // main throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            JavaParserUtil.main(new String[] {"String run(", path});
        } finally {
            System.setOut(out);
        }
        assertEquals("5::10", printed.toString());
        assertNull(JavaParserUtil.findLineString("String stop(", path));
        assertNull(JavaParserUtil.findLineString("String run(", path + ".missing"));
    }

    @Test
    public void valueTracedToTheRequest() throws Exception {
        String path = write("String direct = request.getParameter(\"a\");\n"
                + "String literal = \"abc\";\n"
                + "String copy = direct;\n"
                + "request.setAttribute(\"msg\", copy);\n"
                + "request.setAttribute(\"label\", \"abc\");\n");
        // copy is traced through direct, and the msg attribute is traced through copy and then
        // direct, which is two hops.
        assertTrue(JavaParserUtil.isString(path, "direct"));
        assertTrue(JavaParserUtil.isString(path, "copy"));
        assertTrue(JavaParserUtil.isString(path, "msg"));
        assertTrue(JavaParserUtil.isHigh(path, "direct", Integer.MAX_VALUE, 0));
        assertFalse(JavaParserUtil.isString(path, "literal"));
        assertFalse(JavaParserUtil.isString(path, "label"));
        assertFalse(JavaParserUtil.isHigh(path, "literal", Integer.MAX_VALUE, 0));
        assertFalse(JavaParserUtil.isString(path + ".missing", "direct"));
    }

    @Test
    public void attributeSetFromItsOwnNameOrACall() throws Exception {
        String path = write("request.setAttribute(\"name\", name);\n"
                + "request.setAttribute(\"user\", service.find(id));\n");
        // An attribute set from a variable of the same name, or from a method call, is not traced
        // back to a parameter.
        assertFalse(JavaParserUtil.isString(path, "name"));
        assertFalse(JavaParserUtil.isString(path, "user"));
    }
}
