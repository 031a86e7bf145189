/*
 * Exercises ItemObject, one finding with id, text, file path, line and status, and FoundObject, a
 * grid of findings. One test opens a real temporary file in the NetBeans editor through
 * jumpToFile, then polls the event thread until the caret sits at the start of the requested line.
 * The other tests check the shortened display path, the isEqual comparison, and row and cell
 * lookup that returns null out of range.
 */
package com.jalrolix.audit.def;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Element;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.openide.cookies.EditorCookie;
import org.openide.filesystems.FileUtil;
import org.openide.loaders.DataObject;

public class ItemObjectTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void jumpToFileShowsTheLine() throws Exception {
        // The canonical file gives FileUtil.toFileObject the absolute, normalized path it needs.
        File file = tmp.newFile("Result.txt").getCanonicalFile();
        FileUtils.writeStringToFile(file, "zero\none\ntwo\nthree\nfour\n", "UTF-8");
        final ItemObject item = new ItemObject("402", "two", file.getPath(), 2, "NOK");
        // jumpToFile runs on the event thread, as Swing editor calls require; checked exceptions
        // are wrapped because run cannot throw them, and invokeAndWait passes them on to the test.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    item.jumpToFile();
                } catch (Exception ex) {
                    throw new RuntimeException(ex);
                }
            }
        });
        final EditorCookie cookie = DataObject.find(FileUtil.toFileObject(file)).getLookup().lookup(EditorCookie.class);
        final int[] caretAndLineStart = new int[2];
        // the pane opens and its caret moves later on the event thread: wait for the caret
        for (int i = 0; i < 100 && caretAndLineStart[0] == 0; i++) {
            // The loop allows up to 100 rounds of 50 ms, about five seconds, and ends early once
            // the caret is nonzero; this works only because the expected offset, 9, is not 0.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    JEditorPane[] panes = cookie.getOpenedPanes();
                    if (panes != null && panes.length > 0) {
                        Element line = panes[0].getDocument().getDefaultRootElement().getElement(2);
                        caretAndLineStart[0] = panes[0].getCaretPosition();
                        caretAndLineStart[1] = line.getStartOffset();
                    }
                }
            });
            Thread.sleep(50);
        }
        assertEquals(9, caretAndLineStart[1]);
        // The caret must equal the line start, so the editor has to place it at the beginning of
        // the line.
        assertEquals(caretAndLineStart[1], caretAndLineStart[0]);
    }

    @Test
    public void displayPathAndEquality() {
        String sep = File.separator;
        String shortPath = sep + "home" + sep + "u" + sep + "proj" + sep + "A.java";
        // Leading folders are dropped from the display path: the shorter path keeps its last two
        // folders and the longer path keeps its last three.
        assertEquals("u" + sep + "proj" + sep + "A.java", new ItemObject("1", "t", shortPath, 3, null).getDisplayPath());
        String longPath = sep + "a" + sep + "b" + sep + "c" + sep + "d" + sep + "e" + sep + "f" + sep + "A.java";
        assertEquals("d" + sep + "e" + sep + "f" + sep + "A.java", new ItemObject("1", "t", longPath, 3, null).getDisplayPath());

        // isEqual ignores the id ("1" against "2" still matches) but compares text, path, line and
        // status, and a null status differs from "NOK".
        ItemObject item = new ItemObject("1", "t", shortPath, 3, "NOK");
        assertTrue(item.isEqual(new ItemObject("2", "t", shortPath, 3, "NOK")));
        assertFalse(item.isEqual(new ItemObject("1", "t", shortPath, 4, "NOK")));
        assertFalse(item.isEqual(new ItemObject("1", "u", shortPath, 3, "NOK")));
        assertFalse(item.isEqual(new ItemObject("1", "t", longPath, 3, "NOK")));
        assertFalse(item.isEqual(new ItemObject("1", "t", shortPath, 3, null)));
    }

    @Test
    public void foundRowsAndCells() {
        ItemObject a = new ItemObject("1", "a", "x", 1, null);
        ItemObject b = new ItemObject("1", "b", "x", 2, null);
        ItemObject c = new ItemObject("1", "c", "x", 3, null);
        List<List<ItemObject>> rows = new ArrayList<List<ItemObject>>();
        rows.add(Arrays.asList(a, b));
        rows.add(Arrays.asList(c));
        FoundObject found = new FoundObject(rows, "high");
        // The row comes back as the same list object, and an index past the last row gives null.
        assertSame(rows.get(1), found.getSpecifyRowItemObject(1));
        assertNull(found.getSpecifyRowItemObject(2));
        assertSame(b, found.getSpecifyItemObject(0, 1));
        // Row 1 holds only one item, so column 1 is empty and gives null.
        assertNull(found.getSpecifyItemObject(1, 1));
        assertNull(found.getSpecifyItemObject(2, 0));
        // The result is 2, the size of the first and longer row, not 1, the size of the last row.
        assertEquals(2, found.getNumberItemInRow());
    }
}
