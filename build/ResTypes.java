/*
 * Moves resources between type ids 0x01 and 0x04 in two separate runs that share the one mapping
 * in trade. That mapping is its own inverse, so an id traded by pins and traded again by swap ends
 * where R.java put it. pins learns the names RES_DIR defines, then emits a public entry for each
 * matching R.java field. swap copies the package entry by entry, patching resources.arsc through
 * table, pkg, entries and value, and binary XML through xml and value. It then edits the hex ids
 * in the Java sources as text.
 */
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build tool, run by build/resources.sh with `java build/ResTypes.java`.
 * <p>
 * pins R.java RES_DIR OUT: writes public.xml that gives each resource of RES_DIR the id R.java gives it. aapt v1 wants
 * attr at type 0x01, while R.java has anim at 0x7f01.... and attr at 0x7f04....: the pins trade the two type ids.
 * <p>
 * swap IN.ap_ OUT.ap_ GEN_DIR: trades type ids 0x01 and 0x04 back in the resource table, in every binary XML of the
 * package and in the library R sources that aapt wrote, so that everything agrees with R.java.
 */
public class ResTypes {
    /**
     * Resources of these types are whole files under res/<type>[-qualifiers]/, named by the file
     * name; pins ignores any other directory except values.
     */
    static final Set<String> FILE_TYPES = Set.of("anim", "animator", "color", "drawable", "font", "interpolator",
            "layout", "menu", "mipmap", "raw", "transition", "xml");

    public static void main(String[] args) throws IOException {
        if (args[0].equals("pins")) pins(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else swap(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
    }

    /**
     * Keeps the entry index and swaps only types 01 and 04 of package 0x7f: 0x7f010003 becomes
     * 0x7f040003 and back, while 0x7f020003 or 0x01010000 pass unchanged.
     */
    static int trade(int id) {
        int type = id >>> 16;
        if (type == 0x7f01) return 0x7f040000 | (id & 0xffff);
        if (type == 0x7f04) return 0x7f010000 | (id & 0xffff);
        return id;
    }

    // ---- pins ----

    static void pins(Path rJava, Path resDir, Path out) throws IOException {
        // names each type defines in res, R.java's form (dots as underscores) -> name as written
        Map<String, Map<String, String>> defined = new HashMap<>();
        Pattern valuesItem = Pattern.compile("<(string|color|dimen|style|attr|bool|integer|array|string-array"
                + "|integer-array|plurals|item)\\b([^>]*)>");
        Pattern nameAttr = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        try (Stream<Path> files = Files.walk(resDir)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // The type is the directory name before the first dash, so drawable-hdpi counts as
                // drawable.
                String dirType = f.getParent().getFileName().toString().split("-")[0];
                String file = f.getFileName().toString();
                if (FILE_TYPES.contains(dirType)) {
                    // Drops the extension and any nine-patch .9, so ic_bg.9.png gives ic_bg.
                    String name = file.replaceFirst("(\\.9)?\\.[^.]+$", "");
                    defined.computeIfAbsent(dirType, k -> new HashMap<>()).put(name, name);
                } else if (dirType.equals("values")) {
                    Matcher m = valuesItem.matcher(Files.readString(f));
                    while (m.find()) {
                        Matcher n = nameAttr.matcher(m.group(2));
                        if (!n.find() || n.group(1).startsWith("android:")) continue;
                        String type = m.group(1);
                        // An item declares its type in a type attribute; one without it, as inside
                        // a style, defines nothing here and is skipped.
                        if (type.equals("item")) {
                            Matcher t = typeAttr.matcher(m.group(2));
                            if (!t.find()) continue;
                            type = t.group(1);
                        } else if (type.endsWith("array")) {
                            type = "array";
                        }
                        // Keyed by R.java's spelling, Theme_App, with the dotted Theme.App kept as
                        // the name public.xml must use.
                        defined.computeIfAbsent(type, k -> new HashMap<>()).put(n.group(1).replace('.', '_'), n.group(1));
                    }
                }
            }
        }
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher m = field.matcher(line);
            if (type == null || type.equals("styleable") || !m.find()) continue;
            String name = m.group(1);
            // Pins carry the traded id: an attr at 0x7f040002 in R.java is pinned at 0x7f010002.
            int id = trade((int) Long.parseLong(m.group(2).substring(2), 16));
            // Each id field is declared by an item line before its pin; other fields are pinned
            // only when RES_DIR defines them.
            if (type.equals("id")) xml.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
            else if (!defined.getOrDefault(type, Map.of()).containsKey(name)) continue;
            else name = defined.get(type).get(name);
            xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
        }
        Files.writeString(out, xml.append("</resources>\n"));
    }

    // ---- swap ----

    static void swap(Path in, Path out, Path gen) throws IOException {
        try (ZipFile zip = new ZipFile(in.toFile());
             ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // b wraps data itself, so table and xml patch the very array written below.
                byte[] data = zip.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // Other .xml entries are patched only when they start with the binary XML chunk
                // type 0x0003; text XML is copied as is.
                if (e.getName().equals("resources.arsc")) table(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) xml(b);
                ZipEntry o = new ZipEntry(e.getName());
                // Stored entries stay stored, and ZipOutputStream needs their size and CRC before
                // the data; other entries get its default deflate.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setMethod(ZipEntry.STORED);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                zos.putNextEntry(o);
                zos.write(data);
                zos.closeEntry();
            }
        }
        // One replaceAll pass rewrites each match once, so 0x7f040012 becomes 0x7f010012 and is
        // not traded back.
        Pattern id = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})");
        try (Stream<Path> files = Files.walk(gen)) {
            for (Path f : files.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList())) {
                Matcher m = id.matcher(Files.readString(f));
                Files.writeString(f, m.replaceAll(r -> "0x7f0" + (r.group(1).equals("1") ? "4" : "1") + r.group(2)));
            }
        }
    }

    /**
     * at starts a Res_value: its type byte is at +3 and its 32-bit data at +4. Only references and
     * attributes, plain or dynamic, hold ids; other data keeps its bits.
     */
    static void value(ByteBuffer b, int at) {
        int dataType = b.get(at + 3) & 0xff;
        // reference, attribute, dynamic reference, dynamic attribute
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08)
            b.putInt(at + 4, trade(b.getInt(at + 4)));
    }

    /**
     * Chunks follow the header, whose size is the short at +2; each chunk's size at +4 leads to
     * the next. Only package chunks, 0x0200, are changed.
     */
    static void table(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0200) pkg(b, pos, size);
            pos += size;
        }
    }

    /**
     * The type string pool's offset follows the chunk header, the package id and the 256-byte
     * name. Its string offsets start after the pool header, and string i names type i + 1, so
     * swapping offsets 0 and 3 swaps the names of types 1 and 4.
     */
    static void pkg(ByteBuffer b, int start, int size) {
        int typeStrings = start + b.getInt(start + 8 + 4 + 256);
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets), fourth = b.getInt(offsets + 12);
        b.putInt(offsets, fourth);
        b.putInt(offsets + 12, first);
        int pos = start + (b.getShort(start + 2) & 0xffff);
        while (pos < start + size) {
            int type = b.getShort(pos) & 0xffff;
            int chunk = b.getInt(pos + 4);
            // Type specs (0x0202) and types (0x0201) hold their type id in the byte at +8; 5 - id
            // turns 1 into 4 and 4 into 1.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 4) b.put(pos + 8, (byte) (5 - id));
            }
            if (type == 0x0201) entries(b, pos);
            pos += chunk;
        }
    }

    /**
     * A type chunk holds its entry count at +12, the start of entry data at +16, and one entry
     * offset per entry after its header; -1 marks no entry in this configuration.
     */
    static void entries(ByteBuffer b, int chunk) {
        int count = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        int offsets = chunk + (b.getShort(chunk + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
            int off = b.getInt(offsets + 4 * i);
            if (off == -1) continue;
            int e = entriesStart + off;
            int entrySize = b.getShort(e) & 0xffff;
            int flags = b.getShort(e + 2) & 0xffff;
            if ((flags & 0x0001) == 0) {
                value(b, e + entrySize);
                continue;
            }
            // A complex entry holds its parent at +8 and its map count at +12; each 12-byte map is
            // an attribute id followed by a Res_value. Parent and keys are traded, so a style item
            // keyed by 0x7f010005 becomes keyed by 0x7f040005.
            b.putInt(e + 8, trade(b.getInt(e + 8)));
            int maps = b.getInt(e + 12);
            for (int m = 0; m < maps; m++) {
                int map = e + entrySize + 12 * m;
                b.putInt(map, trade(b.getInt(map)));
                value(b, map + 4);
            }
        }
    }

    /**
     * The resource map (0x0180) is one attribute id per int. A start element (0x0102) gives
     * attribute start, size and count after its header, with each typed value 12 bytes into an
     * attribute. CDATA (0x0104) holds one typed value at +4.
     */
    static void xml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff;
            int header = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0180) {
                for (int at = pos + header; at < pos + size; at += 4) b.putInt(at, trade(b.getInt(at)));
            } else if (type == 0x0102) {
                int ext = pos + header;
                int attrStart = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int a = 0; a < attrCount; a++) value(b, ext + attrStart + a * attrSize + 12);
            } else if (type == 0x0104) {
                value(b, pos + header + 4);
            }
            pos += size;
        }
    }
}
