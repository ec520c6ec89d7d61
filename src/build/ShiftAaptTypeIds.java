/*
 * Patches an apk's resource table and its compiled XML so that app type 1 becomes the last type id
 * and every other app type id drops by one. main reads and fixes resources.arsc first, which sets
 * the shared typeCount. It then copies every zip entry to a temporary file, patching the manifest
 * and res XML on the way, and moves the result over the apk. fixTable finds the app package, and
 * fixPackage rotates the type name offsets and renumbers the spec and type chunks. fixTypeEntries,
 * fixXml and fixValue rewrite ids through fixResId and newTypeId.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step run right after {@code aapt package} (see pom.xml, execution android-resources).
 *
 * <p>Debian's aapt (v1) always gives type id 0x01 to "attr", while
 * src/main/java/com/tornero/game/R.java numbers the types the aapt2 way (drawable=0x01, ...).
 * This app has no attrs, so its attr type is empty. This program rewrites the apk in place:
 * the attr type moves to the last type id and every other app type moves one id down, in
 * resources.arsc and in every reference to an app resource (0x7fTTEEEE) inside resources.arsc
 * and the compiled XML files (AndroidManifest.xml, res/**.xml). Nothing changes size: the type
 * string pool is reordered by permuting its offset table. It fails if the attr type is not
 * empty or not first.
 *
 * <p>Run with the JDK's source launcher: {@code java src/build/ShiftAaptTypeIds.java app.apk}
 */
public class ShiftAaptTypeIds {

    /**
     * Chunk type codes matched against the u16 at offset 0 of a chunk. Every chunk header starts
     * with a u16 type, a u16 headerSize and a u32 total size, and the walkers below step from
     * chunk to chunk by that size, skipping codes they do not handle.
     */
    static final int RES_STRING_POOL_TYPE = 0x0001;
    static final int RES_TABLE_TYPE = 0x0002;
    static final int RES_XML_TYPE = 0x0003;
    static final int RES_XML_START_ELEMENT_TYPE = 0x0102;
    static final int RES_XML_CDATA_TYPE = 0x0104;
    static final int RES_TABLE_PACKAGE_TYPE = 0x0200;
    static final int RES_TABLE_TYPE_TYPE = 0x0201;
    static final int RES_TABLE_TYPE_SPEC_TYPE = 0x0202;

    /**
     * Top byte of an app resource id 0xPPTTEEEE; ids with any other package byte are left as they
     * are.
     */
    static final int APP_PACKAGE_ID = 0x7f;

    /** number of app types, including attr; set when resources.arsc is read */
    static int typeCount;

    /**
     * Takes exactly one apk path. The rewritten archive goes to a sibling file named after the apk
     * plus .tmp, which replaces the apk only after both zip files are closed. A failed check
     * therefore leaves the apk as it was, though a partial .tmp file may stay behind.
     */
    public static void main(String[] args) throws IOException {
        if (args.length != 1) {
            throw new IllegalArgumentException("usage: ShiftAaptTypeIds <apk>");
        }
        Path apk = Paths.get(args[0]);
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile())) {
            ZipEntry arscEntry = in.getEntry("resources.arsc");
            if (arscEntry == null) {
                throw new IOException(apk + " has no resources.arsc");
            }
            // The table is patched before the copy loop starts because fixTable sets typeCount,
            // and every later fixResId call on the XML entries needs it.
            byte[] arsc = read(in, arscEntry);
            fixTable(ByteBuffer.wrap(arsc).order(ByteOrder.LITTLE_ENDIAN));

            try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
                // Entries are written in the input order; the patched table bytes replace the arsc
                // entry, and every other entry is read again from the input.
                for (Enumeration<? extends ZipEntry> e = in.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    byte[] data;
                    if (entry.getName().equals("resources.arsc")) {
                        data = arsc;
                    } else {
                        data = read(in, entry);
                        // Only AndroidManifest.xml and .xml files under res/ are parsed as
                        // compiled XML, and fixXml throws if one of them does not start with an
                        // XML chunk; all other entries are copied byte for byte.
                        if (entry.getName().equals("AndroidManifest.xml")
                                || (entry.getName().startsWith("res/") && entry.getName().endsWith(".xml"))) {
                            fixXml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN), entry.getName());
                        }
                    }
                    write(out, entry, data);
                }
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("ShiftAaptTypeIds: " + apk + ": attr type moved to 0x"
                + Integer.toHexString(typeCount) + ", other types shifted down by one");
    }

    /** new id of an app type id */
    static int newTypeId(int typeId) {
        // Valid ids run from 1 to typeCount; anything else has no slot in the rotated type list.
        // With typeCount 5, 1 maps to 5, 2 to 1, 3 to 2 and 5 to 4. Before fixPackage has run,
        // typeCount is 0, so every call throws.
        if (typeId < 1 || typeId > typeCount) {
            throw new IllegalStateException("unknown app type id 0x" + Integer.toHexString(typeId));
        }
        return typeId == 1 ? typeCount : typeId - 1;
    }

    static int fixResId(int resId) {
        // The unsigned shift keeps the top byte positive, so only ids of package 0x7f reach the
        // renumbering.
        if ((resId >>> 24) != APP_PACKAGE_ID) {
            return resId;
        }
        int typeId = (resId >>> 16) & 0xff;
        // A reference to type 1 would point at the attr type, which must be empty, so it is
        // rejected rather than renumbered.
        if (typeId == 1) {
            throw new IllegalStateException("reference to app attr 0x" + Integer.toHexString(resId));
        }
        // The mask keeps the package and entry bytes and clears the type byte. With typeCount 5,
        // 0x7f030012 has type 3, which becomes 2, giving 0x7f020012.
        return (resId & 0xff00ffff) | (newTypeId(typeId) << 16);
    }

    /** Res_value at pos: u16 size, u8 res0, u8 dataType, u32 data */
    static void fixValue(ByteBuffer b, int pos) {
        // dataType is the byte at offset 3. Only the listed reference kinds hold a resource id in
        // the u32 data at offset 4; other kinds, such as strings or integers, keep their data
        // untouched.
        int dataType = b.get(pos + 3) & 0xff;
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(pos + 4, fixResId(b.getInt(pos + 4)));
        }
    }

    static void fixTable(ByteBuffer b) {
        // The file must start with a table chunk; the walk begins right after its header and stops
        // at its total size.
        check(b.getShort(0) == RES_TABLE_TYPE, "resources.arsc is not a resource table");
        int pos = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            // Only a package whose u32 id at offset 8 is 0x7f is rewritten; the global string pool
            // and other packages are skipped by size.
            if (type == RES_TABLE_PACKAGE_TYPE && b.getInt(pos + 8) == APP_PACKAGE_ID) {
                fixPackage(b, pos);
            }
            pos += size;
        }
    }

    static void fixPackage(ByteBuffer b, int pkg) {
        int headerSize = b.getShort(pkg + 2) & 0xffff;
        int size = b.getInt(pkg + 4);
        // The type strings offset follows the u32 id and the 128 UTF-16 name chars (256 bytes),
        // and it is relative to the package chunk.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        check(b.getShort(typeStrings) == RES_STRING_POOL_TYPE, "no type string pool");
        // The number of strings in the type pool is taken as the type count, so type ids run from
        // 1 to this count.
        typeCount = b.getInt(typeStrings + 8);
        check(typeCount >= 2, "nothing to shift");
        check("attr".equals(poolString(b, typeStrings, 0)),
                "first type is " + poolString(b, typeStrings, 0) + ", not attr");
        // the type string at index i names type id i + 1: move "attr" to the end
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int attrOffset = b.getInt(offsets);
        // Rotates the table left by one: slot i gets slot i + 1, and the saved attr offset goes to
        // the last slot. Four names [attr, x, y, z] become [x, y, z, attr]. Only the 4-byte
        // offsets move, so the pool's string data and size stay the same.
        for (int i = 0; i < typeCount - 1; i++) {
            b.putInt(offsets + 4 * i, b.getInt(offsets + 4 * (i + 1)));
        }
        b.putInt(offsets + 4 * (typeCount - 1), attrOffset);

        // Walks the package's child chunks; the type and key string pools are among them and fall
        // through to the size step.
        int pos = pkg + headerSize;
        while (pos < pkg + size) {
            int type = b.getShort(pos) & 0xffff;
            int chunkSize = b.getInt(pos + 4);
            if (type == RES_TABLE_TYPE_SPEC_TYPE) {
                // The type id byte is at offset 8. A spec for type 1 must declare no entries in
                // the u32 count at offset 12.
                int id = b.get(pos + 8) & 0xff;
                check(id != 1 || b.getInt(pos + 12) == 0, "the attr type is not empty");
                b.put(pos + 8, (byte) newTypeId(id));
            } else if (type == RES_TABLE_TYPE_TYPE) {
                int id = b.get(pos + 8) & 0xff;
                // Any type chunk for id 1 means the attr type has values in some configuration, so
                // the run fails.
                check(id != 1, "the attr type is not empty");
                b.put(pos + 8, (byte) newTypeId(id));
                fixTypeEntries(b, pos);
            }
            pos += chunkSize;
        }
    }

    /** ResTable_type: header, u8 id, u8 flags, u16 reserved, u32 entryCount, u32 entriesStart, config */
    static void fixTypeEntries(ByteBuffer b, int chunk) {
        // Only flags 0 is handled. The walk assumes one u32 offset per entry index right after the
        // header, each relative to entriesStart.
        int headerSize = b.getShort(chunk + 2) & 0xffff;
        int flags = b.get(chunk + 9) & 0xff;
        check(flags == 0, "unsupported ResTable_type flags 0x" + Integer.toHexString(flags));
        int entryCount = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = b.getInt(chunk + headerSize + 4 * i);
            if (offset == -1) {
                continue; // NO_ENTRY
            }
            int entry = entriesStart + offset;
            // entrySize is the size of the entry header, so the value or map that follows starts
            // at entry + entrySize.
            int entrySize = b.getShort(entry) & 0xffff;
            int entryFlags = b.getShort(entry + 2) & 0xffff;
            // A complex entry holds the parent id at offset 8 and the map count at offset 12. Its
            // map items are 12 bytes each: a u32 name id followed by an 8-byte value. A name that
            // is an app attr would hit type 1 and throw in fixResId.
            if ((entryFlags & 0x0001) != 0) { // FLAG_COMPLEX: ResTable_map_entry
                b.putInt(entry + 8, fixResId(b.getInt(entry + 8))); // parent
                int count = b.getInt(entry + 12);
                int map = entry + entrySize;
                for (int m = 0; m < count; m++, map += 12) {
                    b.putInt(map, fixResId(b.getInt(map))); // name
                    fixValue(b, map + 4);
                }
            } else {
                // A simple entry is followed directly by its one value.
                fixValue(b, entry + entrySize);
            }
        }
    }

    static void fixXml(ByteBuffer b, String name) {
        // The file must start with an XML chunk. Its children are walked by size, and only
        // start-element and CDATA chunks have values patched.
        check(b.getShort(0) == RES_XML_TYPE, name + " is not compiled XML");
        int pos = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        while (pos < end) {
            int type = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            // ext is the chunk body after the node header, where the element or CDATA extension
            // starts.
            int ext = pos + headerSize;
            if (type == RES_XML_START_ELEMENT_TYPE) {
                // attributeStart, attributeSize and attributeCount are u16 fields at offsets 8, 10
                // and 12 of the element extension; attributes lie attributeSize bytes apart,
                // starting at ext + attributeStart.
                int attributeStart = b.getShort(ext + 8) & 0xffff;
                int attributeSize = b.getShort(ext + 10) & 0xffff;
                int attributeCount = b.getShort(ext + 12) & 0xffff;
                // The typed value is 12 bytes into each attribute. With attributeStart 20 and
                // attributeSize 20, attribute 2 has its value at ext + 20 + 40 + 12 = ext + 72.
                for (int i = 0; i < attributeCount; i++) {
                    // ns, name, rawValue, typedValue
                    fixValue(b, ext + attributeStart + i * attributeSize + 12);
                }
            } else if (type == RES_XML_CDATA_TYPE) {
                // A CDATA extension holds a u32 string index and then a value at offset 4.
                fixValue(b, ext + 4);
            }
            pos += size;
        }
    }

    /**
     * Reads one string of a pool for the checks and error text. The flags are the u32 at offset
     * 16, where 0x100 marks UTF-8, and the string data start is the u32 at offset 20, relative to
     * the pool.
     */
    static String poolString(ByteBuffer b, int pool, int index) {
        int headerSize = b.getShort(pool + 2) & 0xffff;
        boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
        int stringsStart = pool + b.getInt(pool + 20);
        int s = stringsStart + b.getInt(pool + headerSize + 4 * index);
        if (utf8) {
            s += (b.get(s) & 0x80) != 0 ? 2 : 1; // utf-16 length
            // UTF-8 byte length: one byte, or two when the high bit is set. Bytes 0x81 0x20 give
            // (0x01 << 8) | 0x20 = 288, and s moves past both.
            int len = b.get(s) & 0xff;
            if ((len & 0x80) != 0) {
                len = ((len & 0x7f) << 8) | (b.get(s + 1) & 0xff);
                s++;
            }
            s++;
            byte[] bytes = new byte[len];
            b.get(s, bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }
        // UTF-16 length in code units: one u16, or two when its high bit is set. The text that
        // follows is len * 2 bytes, little-endian.
        int len = b.getShort(s) & 0xffff;
        if ((len & 0x8000) != 0) {
            len = ((len & 0x7fff) << 16) | (b.getShort(s + 2) & 0xffff);
            s += 2;
        }
        s += 2;
        byte[] bytes = new byte[len * 2];
        b.get(s, bytes);
        return new String(bytes, StandardCharsets.UTF_16LE);
    }

    /**
     * Every format check fails with an IllegalStateException, which aborts main before the apk is
     * replaced.
     */
    static void check(boolean ok, String message) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    static byte[] read(ZipFile zip, ZipEntry entry) throws IOException {
        // The whole entry is read into memory because both patchers work on byte arrays by
        // absolute offset.
        try (InputStream in = zip.getInputStream(entry)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** copies the entry, keeping it stored (uncompressed) if it was */
    static void write(ZipOutputStream out, ZipEntry old, byte[] data) throws IOException {
        // A fresh entry keeps only name, time and method. A STORED entry must have size,
        // compressed size and CRC set before putNextEntry, so they are computed from the patched
        // data; for deflated entries the stream fills them in.
        ZipEntry entry = new ZipEntry(old.getName());
        entry.setTime(old.getTime());
        entry.setMethod(old.getMethod());
        if (old.getMethod() == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(data);
            entry.setSize(data.length);
            entry.setCompressedSize(data.length);
            entry.setCrc(crc.getValue());
        }
        out.putNextEntry(entry);
        out.write(data);
        out.closeEntry();
    }
}
