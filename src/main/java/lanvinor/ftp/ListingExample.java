/*
 * Parses each standard-input line with FileNameInfo and prints type, size, date, name and any link
 * target; unparsable lines are reported to standard error and skipped.
 */
package lanvinor.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

// Reads "ls -l" style lines from standard input and prints one entry a line.
public class ListingExample {
	public static void main(String[] args) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			// A new instance per line, since a reused one can keep values from an earlier line.
			FileNameInfo info = new FileNameInfo();
			try {
				info.parseUnixListing(line);
			} catch (RuntimeException e) {
				System.err.println("cannot parse: " + line + " (" + e + ")");
				continue;
			}
			String type = info.isFile() ? "file" : info.isDirectory() ? "dir" : "?";
			String link = info.getLinkName().length() > 0 ? " -> " + info.getLinkName() : "";
			System.out.println(type + " " + info.getSize() + " " + info.getDate() + " " + info.getFileName() + link);
		}
	}
}
