/*
 * Checks JspParserUtil.paramControlByUser, which reports whether a name in a JSP file is set from
 * request.getParameter, either as a request attribute or as a scriptlet variable. It also checks
 * the handling of names containing query characters and of a missing file.
 */
package com.jalrolix.audit.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JspParserUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void paramSetInTheFile() throws Exception {
        // The canonical root gives the parser an absolute, normalized path.
        File file = new File(tmp.getRoot().getCanonicalFile(), "view.jsp");
        FileUtils.writeStringToFile(file, "<% request.setAttribute(\"user\", request.getParameter(\"u\")); %>\n"
                + "<% String title = request.getParameter(\"t\"); %>\n", "UTF-8");
        String path = file.getPath();
        assertTrue(JspParserUtil.paramControlByUser(path, "user"));
        assertTrue(JspParserUtil.paramControlByUser(path, "title"));
        assertFalse(JspParserUtil.paramControlByUser(path, "other"));
    }

    @Test
    public void namesWithQueryCharactersAreNotParams() throws Exception {
        String missing = new File(tmp.getRoot().getCanonicalFile(), "missing.jsp").getPath();
        // these names are refused before the file is read
        assertFalse(JspParserUtil.paramControlByUser(missing, "a?b"));
        assertFalse(JspParserUtil.paramControlByUser(missing, "\"a\""));
        assertFalse(JspParserUtil.paramControlByUser(missing, "a&b"));
        assertFalse(JspParserUtil.paramControlByUser(missing, "a=b"));
        // For an ordinary name the file is read, so a missing file throws FileNotFoundException
        // instead of returning false.
        try {
            JspParserUtil.paramControlByUser(missing, "user");
            fail("a missing file reaches the caller");
        } catch (FileNotFoundException expected) {
        }
    }
}
