package app.core;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class RenderNode
{
    /**
     * Static initialisers run in source order, so this seed is assigned before the static block
     * below reads it.
     */
    private static final long KEY_SEED = KeyMaterial.create(-3920801368858274742L, -1854715308012367678L, null).derive(57181681681094L);
    private static final long SLOT_BASE;

    public LabelNode fromBounds;
    public LabelNode toBounds;
    public LabelNode extraBounds;

    public String label;

    public List<TaggedEntry> opaqueQueue;
    public List<TaggedEntry> translucentQueue;

    // The slot base value is decrypted from an embedded block when the class loads.
    static
    {
        try
        {
            // The masked seed supplies all eight DES key bytes, most significant byte first.
            long key = KEY_SEED ^ 0x595f3defaa98L;
            Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (key >>> 56);
            for (int i = 1; i < 8; i++)
            {
                // Shifting left by i*8 and then unsigned-right by 56 isolates byte i, counted from
                // the high end.
                keyBytes[i] = (byte) (key << i * 8 >>> 56);
            }
            // NoPadding accepts only whole 8-byte blocks. The input below is exactly one block,
            // decrypted with a zero IV.
            cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            long block = -2188077059784077816L;
            byte[] plain = cipher.doFinal(new byte[]{(byte) (block >>> 56), (byte) (block >>> 48),
                    (byte) (block >>> 40), (byte) (block >>> 32), (byte) (block >>> 24),
                    (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
            // The plaintext is reassembled big-endian. Masking with 0xff stops each negative byte
            // from sign-extending over the higher bits.
            SLOT_BASE = (plain[0] & 0xffL) << 56 | (plain[1] & 0xffL) << 48 | (plain[2] & 0xffL) << 40 | (plain[3] & 0xffL) << 32
                    | (plain[4] & 0xffL) << 24 | (plain[5] & 0xffL) << 16 | (plain[6] & 0xffL) << 8 | plain[7] & 0xffL;
        }
        catch (Throwable thrown)
        {
            // Any failure, checked or not, is rethrown unwrapped here, so the class fails to
            // initialise.
            throw sneakyThrow(thrown);
        }
    }

    public RenderNode(LabelNode from, LabelNode to, LabelNode extra, String label)
    {
        this.fromBounds = from;
        this.toBounds = to;
        this.extraBounds = extra;
        this.label = label;
    }

    /**
     * fromBounds and toBounds must be set, but extraBounds may be null. All opaque entries are
     * submitted before translucent ones, and each submit result is attached back to its entry.
     */
    public void render(final RenderContext context) {
        final CodeLabel from = this.fromBounds.getLabel();
        final CodeLabel to = this.toBounds.getLabel();
        final CodeLabel extra = (this.extraBounds == null) ? null : this.extraBounds.getLabel();
        context.visitTryCatchBlock(from, to, extra, this.label);
        if (this.opaqueQueue != null) {
            for (int i = 0, size = this.opaqueQueue.size(); i < size; ++i) {
                final TaggedEntry entry = this.opaqueQueue.get(i);
                entry.accept(context.visitTryCatchAnnotation(entry.typeRef, entry.typePath, entry.desc, true));
            }
        }
        if (this.translucentQueue != null) {
            for (int i = 0, size = this.translucentQueue.size(); i < size; ++i) {
                final TaggedEntry entry = this.translucentQueue.get(i);
                entry.accept(context.visitTryCatchAnnotation(entry.typeRef, entry.typePath, entry.desc, false));
            }
        }
    }

    public void applyTag(final int tag) {
        // The tag is shifted to bit 8 and up and ORed over SLOT_BASE's low bits. For example, tag
        // 3 contributes 0x300. Both queues then receive the same slot.
        final int mask = (int) SLOT_BASE | tag << 8;
        if (this.opaqueQueue != null) {
            for (int i = 0, size = this.opaqueQueue.size(); i < size; ++i) {
                this.opaqueQueue.get(i).typeRef = mask;
            }
        }
        if (this.translucentQueue != null) {
            for (int i = 0, size = this.translucentQueue.size(); i < size; ++i) {
                this.translucentQueue.get(i).typeRef = mask;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased, so the original throwable escapes without wrapping. The return type
        // lets callers write "throw".
        throw (T) thrown;
    }
}
