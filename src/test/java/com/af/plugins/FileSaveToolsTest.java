/*
 * Exercises FileSaveTools in a fresh temporary folder for each test. The round trip saves UTF-8
 * text and checks the dated folder, the timestamped name and the contents. It then reads the file
 * back and deletes it twice. Other checks cover a refused name and a root that is a file. Null or
 * empty paths give "". getPathFileName must split on both slash styles.
 */
package com.af.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileSaveToolsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final FileSaveTools tools = new FileSaveTools();

	@Test
	public void reportRoundTrip() throws Exception {
		String root = tmp.getRoot().getPath();
		String path = tools.saveFileReport(root, "第一行\n第二行", "报表");
		File file = new File(path);
		String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertEquals(new File(root, day).getAbsolutePath(), file.getParent());
		// The name is the given prefix plus the time to the second, with no extension.
		assertTrue(file.getName().matches("报表_\\d{4}_\\d{2}_\\d{2}_\\d{2}_\\d{2}_\\d{2}"));
		assertEquals("第一行\n第二行", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		assertEquals("第一行\n第二行", tools.getFileReport(path));
		assertEquals("success", tools.deleteFileReport(path));
		// A second delete of the same path reports "error".
		assertEquals("error", tools.deleteFileReport(path));
	}

	@Test
	public void badNamesAndEmptyPaths() throws Exception {
		File root = tmp.getRoot();
		try {
			tools.saveFileReport(root.getPath(), "x", "../x");
			fail("a name leaving the dated folder must be refused");
		} catch (IllegalArgumentException expected) {
		}
		// The dated folder is already made before the name is refused, so it is the only entry and
		// it stays empty.
		assertEquals(1, root.list().length);
		assertEquals(0, root.listFiles()[0].list().length);
		try {
			// The root here is an ordinary file, so nothing can be written beneath it and the call
			// must throw.
			tools.saveFileReport(tmp.newFile().getPath(), "x", "r");
			fail("a report that was not written must not give a path");
		} catch (RuntimeException expected) {
		}
		assertEquals("", tools.getFileReport(null));
		assertEquals("", tools.getFileReport(""));
	}

	@Test
	public void pathFileName() {
		assertEquals("a.png", tools.getPathFileName("d:\\product\\images\\a.png"));
		assertEquals("b.txt", tools.getPathFileName("/tmp/r/b.txt"));
		assertEquals("", tools.getPathFileName(null));
		assertEquals("", tools.getPathFileName(""));
	}
}
