/*
 * Checks SearchUtil's text and regex searches over a small Java file that is written again before
 * each test. The file's lines hold a request parameter, a concatenation using it, and a statement
 * split over two lines, so per-line matching can be told apart from whole-file matching. Malformed
 * patterns and missing files give false, empty or 0, except in findRegexFile, which lets
 * FileNotFoundException through. A last test counts open file descriptors across repeated reads.
 */
package com.jalrolix.audit.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;

import com.sun.management.UnixOperatingSystemMXBean;

import org.apache.commons.io.FileUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SearchUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String path;
    private String missing;

    @Before
    public void writeFile() throws Exception {
        // masterfs asserts that a path is absolute and normalized
        File file = new File(tmp.getRoot().getCanonicalFile(), "Login.java");
        FileUtils.writeStringToFile(file, "String user = request.getParameter(\"u\");\n"
                + "String sql = \"select\" + user;\n"
                + "int n = a +\n"
                + "  b;\n", "UTF-8");
        path = file.getPath();
        missing = new File(file.getParentFile(), "Missing.java").getPath();
    }

    @Test
    public void keywordSearch() {
        assertTrue(SearchUtil.hasString(path, "getParameter("));
        assertFalse(SearchUtil.hasString(path, "executeQuery"));
        assertTrue(SearchUtil.hasOneOfListString(path, Arrays.asList("executeQuery", "\"select\"")));
        assertFalse(SearchUtil.hasOneOfListString(path, Arrays.asList("executeQuery")));
        // The line index is zero-based: "sql" first appears on the second line, which gives 1.
        assertEquals(1, SearchUtil.findLineString("sql", path));
    }

    @Test
    public void regexSearch() throws Exception {
        // Group 1 is captured for each match in order, with whitespace removed, so "a + b" becomes
        // "a+b".
        assertEquals(Arrays.asList("a+b", "c"), SearchUtil.findRegex("=\\s*(.*?);", "x = a + b; y=c;"));
        assertTrue(SearchUtil.hasRegex("getParameter\\(", "request.getParameter(\"u\")"));
        assertFalse(SearchUtil.hasRegex("getHeader\\(", "request.getParameter(\"u\")"));
        String regex = "String\\s+\\w+\\s*=\\s*(.*?);";
        // The same whitespace removal turns "\"select\" + user" into "\"select\"+user".
        assertEquals(Arrays.asList("request.getParameter(\"u\")", "\"select\"+user"), SearchUtil.findRegexFile(regex, path));
        // Both file variants return the same captures for an existing file; they differ only for a
        // missing file.
        assertEquals(SearchUtil.findRegexFile(regex, path), SearchUtil.findRegexFile2(regex, path));
        assertTrue(SearchUtil.hasRegexFile("sql\\s=", path));
        // lines are matched one at a time
        assertFalse(SearchUtil.hasRegexFile("a \\+\\s+b", path));
    }

    @Test
    public void malformedPatternFindsNothing() throws Exception {
        // "(user" has an unclosed group; the pattern error is not passed on, and each method
        // reports no match.
        assertFalse(SearchUtil.hasRegex("(user", "user"));
        assertTrue(SearchUtil.findRegex("(user", "user").isEmpty());
        assertFalse(SearchUtil.hasRegexFile("(user", path));
        assertTrue(SearchUtil.findRegexFile("(user", path).isEmpty());
        assertTrue(SearchUtil.findRegexFile2("(user", path).isEmpty());
    }

    @Test
    public void missingFileOrNoKeywordFindsNothing() throws Exception {
        assertFalse(SearchUtil.hasString(missing, "user"));
        assertFalse(SearchUtil.hasOneOfListString(missing, Arrays.asList("user")));
        assertFalse(SearchUtil.hasOneOfListString(path, new ArrayList<String>()));
        assertFalse(SearchUtil.hasRegexFile("(user)", missing));
        assertTrue(SearchUtil.findRegexFile2("(user)", missing).isEmpty());
        // A missing file gives 0, the same value as a match on the first line.
        assertEquals(0, SearchUtil.findLineString("user", missing));
        try {
            SearchUtil.findRegexFile("(user)", missing);
            fail("a missing file reaches the caller");
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void filesReadFromDiskAreClosed() {
        UnixOperatingSystemMXBean os = (UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        // Descriptors are counted before and after ten rounds of both file-reading methods.
        long before = os.getOpenFileDescriptorCount();
        for (int i = 0; i < 10; i++) {
            SearchUtil.findLineString("sql", path);
            SearchUtil.findRegexFile2("(sql)", path);
        }
        // If either method left one descriptor open per call, ten rounds would add at least 10, so
        // the count must grow by less.
        assertTrue(os.getOpenFileDescriptorCount() - before < 10);
    }
}
