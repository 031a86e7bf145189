/*
 * Checks two directory walks over a temporary folder. testLib.main prints each file whose name
 * ends in .java, ignoring case, one per line. ModFileUtil.getPathFileByName collects each file
 * with a given name, ignoring case. Both include nested folders.
 */
package com.jalrolix.audit.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ModFileUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File write(String name) throws Exception {
        // writeStringToFile creates missing parent folders, so names such as "b/C.JAVA" produce
        // subfolders.
        File file = new File(tmp.getRoot(), name);
        FileUtils.writeStringToFile(file, "class X {}\n", "UTF-8");
        return file;
    }

    /**
     * main only prints, so stdout is captured and restored in finally.
     */
    private String runTestLib(String path) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            testLib.main(new String[] {path});
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void testLibPrintsJavaFilesIgnoringCase() throws Exception {
        File a = write("A.java");
        File c = write("b/C.JAVA");
        write("d.java.bak");
        write("README");
        String printed = runTestLib(tmp.getRoot().getPath());
        // The results are compared as sets because the walk order is not fixed; "d.java.bak" is
        // left out because .java must end the name.
        assertEquals(new HashSet<String>(Arrays.asList(a.getPath(), c.getPath())),
                new HashSet<String>(Arrays.asList(printed.split("\\R"))));
    }

    @Test
    public void pathThatIsNoFolderListsNothing() throws Exception {
        File file = write("A.java");
        // A plain file or a missing path prints nothing and throws nothing.
        assertEquals("", runTestLib(file.getPath()));
        assertEquals("", runTestLib(new File(tmp.getRoot(), "missing").getPath()));
    }

    @Test
    public void findsFilesByNameIgnoringCase() throws Exception {
        File top = write("web.xml");
        File nested = write("WEB-INF/WEB.XML");
        write("other.xml");
        assertEquals(new HashSet<String>(Arrays.asList(top.getPath(), nested.getPath())),
                new HashSet<String>(ModFileUtil.getPathFileByName(tmp.getRoot().getPath(), "Web.xml")));
    }
}
