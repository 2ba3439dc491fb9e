package lanvinor.ftp;

import java.util.StringTokenizer;
import java.util.Vector;

class FileNameInfo {
	public static final int UNKNOWN = 0;   
	public static final int FILE = 1;
	public static final int DIRECTORY = 2;   
	public static final int LINK = 3;
	private String fileName;
	private String linkName;
	private int type = UNKNOWN;
	private long size;
	private String date;
	public FileNameInfo() {
		fileName = "";
		linkName = "";
		size = 0;
		date = new String("");
	}
	public FileNameInfo(String file) {
		fileName = file;
		linkName = "";
		size = 0;
		date = new String("");
	}
	public String getDate() {
		return date;
	}
	public String getFileName() {
		return fileName;
	}
	public String getLinkName() {
		return linkName;
	}
	public long getSize() {
		// Directories and links report 0 even when a size was parsed.
		if (type == FILE)
			return size;
		return 0;
	}
	public boolean isDirectory() {
		// Symbolic links are treated as directories here.
		return type == DIRECTORY || type == LINK;
	}
	public boolean isFile() {
		return type == FILE;
	}
	// Parses one line of "ls -l" style output: permissions, links, owner, group,
	// size, three date fields, then the name (and "-> target" for symbolic links).
	public void parseUnixListing(String str) {
		StringTokenizer tokenizer = null;
		boolean condition = false;
		
		Vector tokens = new Vector();
		tokenizer = new StringTokenizer(str);
		while(tokenizer.hasMoreTokens())
			tokens.addElement(tokenizer.nextToken());
		
		// A blank line leaves every field unchanged.
		if (tokens.size() > 0)
		{
			String permissions = (String) tokens.elementAt(0);
			// Type is set only for a permission field of ten characters, or eleven with a
			// trailing attribute marker such as '+'; otherwise it keeps its
			// previous value, initially UNKNOWN.
			if (permissions.length() == 10 || permissions.length() == 11) {
				if (permissions.charAt(0)=='d')
					type = DIRECTORY;
				else if (permissions.charAt(0)=='l')
					type = LINK;
				else if (permissions.charAt(0) == '-')
					type = FILE;
			}

			// Needs at least eight tokens; a non-numeric size field throws NumberFormatException.
			setSize((String)tokens.elementAt(4));
			setDate((String) tokens.elementAt(5) + " " +
				(String) tokens.elementAt(6) + " " + (String) tokens.elementAt(7));		

			// The name is the rest of the line after the date, spaces included.
			int start = 0;
			for (int i = 0; i < 8; i++)
				start = str.indexOf((String) tokens.elementAt(i), start) + ((String) tokens.elementAt(i)).length();
			String rest = str.substring(start).trim();
			if (type == LINK) {
				// For "name -> target" the name is before the arrow and the target after it;
				// without an arrow the whole rest is taken as the name.
				int arrow = rest.indexOf(" -> ");
				if (arrow >= 0) {
					setFileName(rest.substring(0, arrow));
					setLinkName(rest.substring(arrow + 4));
				}
				else
					setFileName(rest);
			}
			else
				setFileName(rest);
		}
	}
	public void setDate(String string) {
		date = string;
	}
	public void setFileName(String string) {
		fileName = string;
	}
	public void setLinkName(String string) {
		linkName = string;
	}
	public void setSize(String string) {
		size = Long.valueOf(string).longValue();
	}
}
