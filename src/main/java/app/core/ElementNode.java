package app.core;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Collects an element's title, flags, fields, children, styles, values and extras, then replays
 * them into a Visitor. Each list stays null until its first add.
 */
public class ElementNode
extends ElementWriter {
    private static final long encodedKey;
    private static final long decodedKey;
    public String elementName;
    public int level;
    public String namespace;
    public String title;
    public List<String> flags;
    public List<ModuleRequireNode> fieldEntries;
    public List<ModuleOpenNode> styleEntries;
    public List<String> values;
    public List<ModuleProvideNode> extraEntries;
    public List<ModuleExportNode> childEntries;

    @Override
    public void visitEnd() {
    }

    @Override
    public void visitRequire(String name, int type, String value) {
        if (this.fieldEntries == null) {
            // Capacity 5 is only an initial size, so later adds still grow the list.
            this.fieldEntries = new ArrayList<ModuleRequireNode>(5);
        }
        this.fieldEntries.add(new ModuleRequireNode(name, type, value));
    }

    public ElementNode(String elementName, int level, String namespace) {
        // Only the low 32 bits of decodedKey reach the superclass constructor.
        super((int)decodedKey);
        long k = encodedKey ^ 0x631FC94A2D19L;
        // Only exact ElementNode instances can be built, because any subclass constructor throws
        // here.
        if (this.getClass() != ElementNode.class) {
            throw new IllegalStateException();
        }
        this.elementName = elementName;
        this.level = level;
        this.namespace = namespace;
    }

    @Override
    public void visitOpen(String name, int type, String ... values) {
        if (this.styleEntries == null) {
            this.styleEntries = new ArrayList<ModuleOpenNode>(5);
        }
        this.styleEntries.add(new ModuleOpenNode(name, type, VarargsUtil.asList(values)));
    }

    @Override
    public void visitUse(String value) {
        if (this.values == null) {
            this.values = new ArrayList<String>(5);
        }
        this.values.add(value);
    }

    @Override
    public void visitMainClass(String title) {
        this.title = title;
    }

    @Override
    public void visitProvide(String name, String ... values) {
        if (this.extraEntries == null) {
            this.extraEntries = new ArrayList<ModuleProvideNode>(5);
        }
        this.extraEntries.add(new ModuleProvideNode(name, VarargsUtil.asList(values)));
    }

    /**
     * Replays in a fixed order, whatever order the add calls came in: title, flags, fields,
     * children, styles, values, extras. Within each kind, insertion order is kept. A null writer
     * means the visitor skipped the element, and nothing is written.
     */
    public void writeTo(ClassVisitor visitor) {
        ElementWriter writer = visitor.visitModule(this.elementName, this.level, this.namespace);
        if (writer == null) {
            return;
        }
        if (this.title != null) {
            writer.visitMainClass(this.title);
        }
        if (this.flags != null) {
            int i = 0;
            int len = this.flags.size();
            while (i < len) {
                writer.visitPackage(this.flags.get(i));
                ++i;
            }
        }
        if (this.fieldEntries != null) {
            int i = 0;
            int len = this.fieldEntries.size();
            while (i < len) {
                this.fieldEntries.get(i).writeTo(writer);
                ++i;
            }
        }
        if (this.childEntries != null) {
            int i = 0;
            int len = this.childEntries.size();
            while (i < len) {
                this.childEntries.get(i).writeTo(writer);
                ++i;
            }
        }
        if (this.styleEntries != null) {
            int i = 0;
            int len = this.styleEntries.size();
            while (i < len) {
                this.styleEntries.get(i).writeTo(writer);
                ++i;
            }
        }
        if (this.values != null) {
            int i = 0;
            int len = this.values.size();
            while (i < len) {
                String v = this.values.get(i);
                writer.visitUse(v);
                ++i;
            }
        }
        if (this.extraEntries != null) {
            int i = 0;
            int len = this.extraEntries.size();
            while (i < len) {
                this.extraEntries.get(i).writeTo(writer);
                ++i;
            }
        }
    }

    @Override
    public void visitPackage(String flag) {
        if (this.flags == null) {
            this.flags = new ArrayList<String>(5);
        }
        this.flags.add(flag);
    }

    @Override
    public void visitExport(String name, int type, String ... values) {
        if (this.childEntries == null) {
            this.childEntries = new ArrayList<ModuleExportNode>(5);
        }
        this.childEntries.add(new ModuleExportNode(name, type, VarargsUtil.asList(values)));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Must run before the try block, because the DES key comes from encodedKey.
        encodedKey = Decryptor.init(-4132556805650134119L, 3387652626538485149L, null).decode(14670836237755L);
        // Decrypts the constant handed to the superclass constructor.
        try {
            long key;
            long k = encodedKey ^ 0x19EB9218D5DBL;
            // NoPadding works only because the input is exactly one 8-byte DES block.
            Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            byte[] keyBytes = new byte[8];
            // The key bytes are taken most significant byte first.
            keyBytes[0] = (byte)(k >>> 56);
            int i = 1;
            while (i < 8) {
                keyBytes[i] = (byte)((k << i * 8 >>> 56) & 0xFF);
                ++i;
            }
            SecretKey secretKey = factory.generateSecret(new DESKeySpec(keyBytes));
            IvParameterSpec ivSpec = new IvParameterSpec(new byte[8]);
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, ivSpec);
            key = -8683760967624086188L;
            byte[] cipherBytes = new byte[]{(byte)(key >>> 56), (byte)((key << 8 >>> 56) & 0xFF), (byte)((key << 16 >>> 56) & 0xFF), (byte)((key << 24 >>> 56) & 0xFF), (byte)((key << 32 >>> 56) & 0xFF), (byte)((key << 40 >>> 56) & 0xFF), (byte)((key << 48 >>> 56) & 0xFF), (byte)((key << 56 >>> 56) & 0xFF)};
            byte[] bytes = cipher.doFinal(cipherBytes);
            // Rebuilt most significant byte first. The 0xFF masks stop negative bytes from
            // sign-extending over the higher bytes.
            decodedKey = (long)bytes[0] << 56 | (0xFFL & (long)bytes[1]) << 48 | (0xFFL & (long)bytes[2]) << 40 | (0xFFL & (long)bytes[3]) << 32 | (0xFFL & (long)bytes[4]) << 24 | (0xFFL & (long)bytes[5]) << 16 | (0xFFL & (long)bytes[6]) << 8 | 0xFFL & (long)bytes[7];
        }
        catch (Throwable e) {
            // Any failure here fails class initialization, so no ElementNode can be created
            // afterwards.
            throw sneakyThrow(e);
        }
    }
}
