/*
 * Checks FileNameInfo.parseUnixListing against sample listing lines: each test parses a line
 * through the helper and asserts the parsed type, name, size, date and link target, including how
 * malformed or partial lines behave.
 */
package lanvinor.ftp;

import static org.junit.Assert.*;

import org.junit.Test;

public class FileNameInfoTest {
	private static FileNameInfo parse(String line) {
		FileNameInfo info = new FileNameInfo();
		info.parseUnixListing(line);
		return info;
	}

	@Test
	public void fileAndDirectoryLines() {
		FileNameInfo file = parse("-rw-r--r-- 1 ftp ftp 1234 Jan 01 12:00 notes.txt");
		assertTrue(file.isFile());
		assertFalse(file.isDirectory());
		assertEquals("notes.txt", file.getFileName());
		assertEquals(1234, file.getSize());
		assertEquals("Jan 01 12:00", file.getDate());
		FileNameInfo dir = parse("drwxr-xr-x  2 ftp  ftp  4096 Feb  2  2025 pub");
		assertTrue(dir.isDirectory());
		assertFalse(dir.isFile());
		assertEquals("pub", dir.getFileName());
		// A directory reports size 0 even though its line shows 4096.
		assertEquals(0, dir.getSize());
		// Runs of spaces inside the date collapse to single spaces, while the next line shows the
		// name keeping its own spacing.
		assertEquals("Feb 2 2025", dir.getDate());
		assertEquals("my  notes.txt", parse("-rw-r--r-- 1 ftp ftp 5 Jan 01 12:00 my  notes.txt").getFileName());
	}

	@Test
	public void linkLines() {
		FileNameInfo link = parse("lrwxrwxrwx 1 ftp ftp 9 Mar 03 09:30 latest -> notes.txt");
		assertEquals("latest", link.getFileName());
		assertEquals("notes.txt", link.getLinkName());
		// A link counts as a directory and reports size 0.
		assertTrue(link.isDirectory());
		assertEquals(0, link.getSize());
		FileNameInfo bare = parse("lrwxrwxrwx 1 ftp ftp 9 Mar 03 09:30 latest");
		assertEquals("latest", bare.getFileName());
		assertEquals("", bare.getLinkName());
		FileNameInfo spaced = parse("lrwxrwxrwx 1 ftp ftp 9 Mar 03 09:30 my link -> my notes.txt");
		assertEquals("my link", spaced.getFileName());
		assertEquals("my notes.txt", spaced.getLinkName());
	}

	@Test
	public void blankLineAndShortPermissionsKeepState() {
		FileNameInfo info = parse("-rw-r--r-- 1 ftp ftp 1234 Jan 01 12:00 notes.txt");
		// A blank line leaves the earlier values in place.
		info.parseUnixListing("   ");
		assertTrue(info.isFile());
		assertEquals("notes.txt", info.getFileName());
		assertEquals(1234, info.getSize());
		assertEquals("Jan 01 12:00", info.getDate());
		// With permissions too short, the file flag from the previous line stays while name and
		// date update; a fresh instance shows neither flag.
		info.parseUnixListing("drwx 2 ftp ftp 4096 Feb 02 10:00 pub");
		assertTrue(info.isFile());
		assertEquals("pub", info.getFileName());
		assertEquals("Feb 02 10:00", info.getDate());
		FileNameInfo fresh = parse("drwx 2 ftp ftp 4096 Feb 02 10:00 pub");
		assertFalse(fresh.isFile());
		assertFalse(fresh.isDirectory());
		assertEquals(0, fresh.getSize());
		assertEquals("pub", fresh.getFileName());
	}

	@Test
	public void malformedLinesThrow() {
		try {
			// A line with too few fields throws ArrayIndexOutOfBoundsException; a non-numeric size
			// throws NumberFormatException.
			parse("total 12");
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
		}
		try {
			parse("-rw-r--r-- 1 ftp ftp big Jan 01 12:00 notes.txt");
			fail();
		} catch (NumberFormatException e) {
		}
	}
}
