/*
 * Records module directives as they arrive through the visit methods and replays them later
 * through accept. Each add method appends a node or string to its list, creating the list on first
 * use, while visitMainClass overwrites one field. The public fields are the shared state: callers
 * may read or replace them, and accept replays whatever they hold at that moment. Static
 * initialization computes two long values, one of which feeds the superclass constructor, so
 * construction needs that step to have succeeded.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Collects a module's main class, packages, requires, exports, opens, uses and provides, then
 * replays them into a ClassVisitor. Each list stays null until its first add.
 */
public class ModuleNode
extends ElementWriter {
    /**
     * Set from Decryptor in the static block and then reused there as the source of the cipher
     * key.
     */
    private static final long encodedKey;
    /**
     * Result of the cipher step; only its low 32 bits reach the superclass constructor.
     */
    private static final long decodedKey;
    public String name;
    public int access;
    public String version;
    public String mainClass;
    public List<String> packages;
    public List<ModuleRequireNode> requires;
    public List<ModuleOpenNode> opens;
    public List<String> uses;
    public List<ModuleProvideNode> provides;
    public List<ModuleExportNode> exports;

    @Override
    public void visitEnd() {
    }

    @Override
    public void visitRequire(String name, int type, String value) {
        // Lists start at capacity 5 and grow as needed; repeated entries are kept, not merged.
        if (this.requires == null) {
            this.requires = new ArrayList<ModuleRequireNode>(5);
        }
        this.requires.add(new ModuleRequireNode(name, type, value));
    }

    public ModuleNode(String name, int access, String version) {
        super((int)decodedKey);
        long k = encodedKey ^ 0x631FC94A2D19L;
        // Only exact ModuleNode instances can be built, because any subclass constructor throws
        // here.
        if (this.getClass() != ModuleNode.class) {
            throw new IllegalStateException();
        }
        this.name = name;
        this.access = access;
        this.version = version;
    }

    @Override
    public void visitOpen(String name, int type, String ... values) {
        if (this.opens == null) {
            this.opens = new ArrayList<ModuleOpenNode>(5);
        }
        // VarargsUtil turns the varargs array into the list stored in the node.
        this.opens.add(new ModuleOpenNode(name, type, VarargsUtil.asList(values)));
    }

    @Override
    public void visitUse(String value) {
        if (this.uses == null) {
            this.uses = new ArrayList<String>(5);
        }
        this.uses.add(value);
    }

    @Override
    public void visitMainClass(String mainClass) {
        // A later call replaces an earlier main class, so only the last one is replayed.
        this.mainClass = mainClass;
    }

    @Override
    public void visitProvide(String name, String ... values) {
        if (this.provides == null) {
            this.provides = new ArrayList<ModuleProvideNode>(5);
        }
        this.provides.add(new ModuleProvideNode(name, VarargsUtil.asList(values)));
    }

    /**
     * Replays in a fixed order, whatever order the add calls came in: main class, packages,
     * requires, exports, opens, uses, provides. Within each kind, insertion order is kept. A null
     * writer means the visitor skipped the module, and nothing is written.
     */
    public void accept(ClassVisitor visitor) {
        ElementWriter writer = visitor.visitModule(this.name, this.access, this.version);
        if (writer == null) {
            return;
        }
        if (this.mainClass != null) {
            writer.visitMainClass(this.mainClass);
        }
        if (this.packages != null) {
            // Each loop reads the size once and walks by index, keeping each kind's insertion
            // order.
            int i = 0;
            int len = this.packages.size();
            while (i < len) {
                writer.visitPackage(this.packages.get(i));
                ++i;
            }
        }
        if (this.requires != null) {
            int i = 0;
            int len = this.requires.size();
            while (i < len) {
                this.requires.get(i).writeTo(writer);
                ++i;
            }
        }
        if (this.exports != null) {
            int i = 0;
            int len = this.exports.size();
            while (i < len) {
                this.exports.get(i).writeTo(writer);
                ++i;
            }
        }
        if (this.opens != null) {
            int i = 0;
            int len = this.opens.size();
            while (i < len) {
                this.opens.get(i).writeTo(writer);
                ++i;
            }
        }
        if (this.uses != null) {
            int i = 0;
            int len = this.uses.size();
            while (i < len) {
                String v = this.uses.get(i);
                writer.visitUse(v);
                ++i;
            }
        }
        if (this.provides != null) {
            int i = 0;
            int len = this.provides.size();
            while (i < len) {
                this.provides.get(i).writeTo(writer);
                ++i;
            }
        }
    }

    @Override
    public void visitPackage(String packageName) {
        if (this.packages == null) {
            this.packages = new ArrayList<String>(5);
        }
        this.packages.add(packageName);
    }

    @Override
    public void visitExport(String name, int type, String ... values) {
        if (this.exports == null) {
            this.exports = new ArrayList<ModuleExportNode>(5);
        }
        this.exports.add(new ModuleExportNode(name, type, VarargsUtil.asList(values)));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Must run before the block below, which derives its DES key from this value.
        encodedKey = Decryptor.init(-4132556805650134119L, 3387652626538485149L, null).decode(14670836237755L);
        // Decrypts the constant handed to the superclass constructor.
        try {
            long key;
            // XORs the decoded value with a fixed mask to get the 64 bits of key material.
            long k = encodedKey ^ 0x19EB9218D5DBL;
            // NoPadding accepts only whole 8-byte blocks, which the single 8-byte input below
            // provides.
            Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
            SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
            byte[] keyBytes = new byte[8];
            // Splits the long into eight bytes, most significant first: byte i is taken by
            // shifting its octet to the top and then down to the low end.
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
            // Applies the same big-endian split to the ciphertext constant.
            byte[] cipherBytes = new byte[]{(byte)(key >>> 56), (byte)((key << 8 >>> 56) & 0xFF), (byte)((key << 16 >>> 56) & 0xFF), (byte)((key << 24 >>> 56) & 0xFF), (byte)((key << 32 >>> 56) & 0xFF), (byte)((key << 40 >>> 56) & 0xFF), (byte)((key << 48 >>> 56) & 0xFF), (byte)((key << 56 >>> 56) & 0xFF)};
            byte[] bytes = cipher.doFinal(cipherBytes);
            // Rebuilds the eight output bytes big-endian; masking bytes 1 to 7 with 0xFF stops
            // their sign bits spreading, and byte 0 needs no mask because its sign extension is
            // shifted out.
            decodedKey = (long)bytes[0] << 56 | (0xFFL & (long)bytes[1]) << 48 | (0xFFL & (long)bytes[2]) << 40 | (0xFFL & (long)bytes[3]) << 32 | (0xFFL & (long)bytes[4]) << 24 | (0xFFL & (long)bytes[5]) << 16 | (0xFFL & (long)bytes[6]) << 8 | 0xFFL & (long)bytes[7];
        }
        catch (Throwable e) {
            // Any failure here fails class initialization, so no ModuleNode can be created
            // afterwards.
            throw sneakyThrow(e);
        }
    }
}
