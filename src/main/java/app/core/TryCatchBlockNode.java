/*
 * Models one exception handler range of a method body: labels from start to end, an optional
 * handler label, the caught type name, and the type annotations attached to it. accept replays the
 * range into a RenderContext as a try-catch block, followed by its annotations. updateIndex
 * rewrites those annotations' type references for a new position. SLOT_BASE supplies the fixed
 * bits of those references and is computed once in the static initializer, by DES-decrypting a
 * constant block with a key derived through KeyMaterial.
 */
package app.core;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class TryCatchBlockNode
{
    /**
     * Static field initializers and static blocks run in textual order, so KEY_SEED is set before
     * the static block reads it.
     */
    private static final long KEY_SEED = KeyMaterial.create(-3920801368858274742L, -1854715308012367678L, null).derive(57181681681094L);
    private static final long SLOT_BASE;

    public LabelNode start;
    public LabelNode end;
    public LabelNode handler;

    public String type;

    public List<TaggedEntry> visibleTypeAnnotations;
    public List<TaggedEntry> invisibleTypeAnnotations;

    // The slot base value is decrypted from an embedded block when the class loads.
    static
    {
        try
        {
            long key = KEY_SEED ^ 0x595f3defaa98L;
            Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            // The 64-bit key is split big-endian into the eight DES key bytes; shifting left by i
            // * 8 and then right by 56 isolates byte i.
            byte[] keyBytes = new byte[8];
            keyBytes[0] = (byte) (key >>> 56);
            for (int i = 1; i < 8; i++)
            {
                keyBytes[i] = (byte) (key << i * 8 >>> 56);
            }
            // NoPadding needs input whose length is a multiple of 8, which the single packed
            // 8-byte block meets.
            cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
            long block = -2188077059784077816L;
            byte[] plain = cipher.doFinal(new byte[]{(byte) (block >>> 56), (byte) (block >>> 48),
                    (byte) (block >>> 40), (byte) (block >>> 32), (byte) (block >>> 24),
                    (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
            // The plaintext bytes are rebuilt big-endian into a long; masking with 0xff stops sign
            // extension from setting the high bits.
            SLOT_BASE = (plain[0] & 0xffL) << 56 | (plain[1] & 0xffL) << 48 | (plain[2] & 0xffL) << 40 | (plain[3] & 0xffL) << 32
                    | (plain[4] & 0xffL) << 24 | (plain[5] & 0xffL) << 16 | (plain[6] & 0xffL) << 8 | plain[7] & 0xffL;
        }
        catch (Throwable thrown)
        {
            // Any failure is rethrown unchanged through sneakyThrow, so the class fails to
            // initialize and is not usable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The annotation lists are not created here. They stay null until assigned, and both accept
     * and updateIndex skip null lists.
     */
    public TryCatchBlockNode(LabelNode start, LabelNode end, LabelNode handler, String type)
    {
        this.start = start;
        this.end = end;
        this.handler = handler;
        this.type = type;
    }

    /**
     * start and end must be set, but handler may be null. The visible type annotations are
     * replayed before the invisible ones, each into the visitor returned for it.
     */
    public void accept(final RenderContext context) {
        final CodeLabel from = this.start.getLabel();
        final CodeLabel to = this.end.getLabel();
        final CodeLabel extra = (this.handler == null) ? null : this.handler.getLabel();
        context.visitTryCatchBlock(from, to, extra, this.type);
        if (this.visibleTypeAnnotations != null) {
            for (int i = 0, size = this.visibleTypeAnnotations.size(); i < size; ++i) {
                final TaggedEntry entry = this.visibleTypeAnnotations.get(i);
                entry.accept(context.visitTryCatchAnnotation(entry.typeRef, entry.typePath, entry.desc, true));
            }
        }
        if (this.invisibleTypeAnnotations != null) {
            for (int i = 0, size = this.invisibleTypeAnnotations.size(); i < size; ++i) {
                final TaggedEntry entry = this.invisibleTypeAnnotations.get(i);
                entry.accept(context.visitTryCatchAnnotation(entry.typeRef, entry.typePath, entry.desc, false));
            }
        }
    }

    public void updateIndex(final int index) {
        // The index is shifted to bit 8 and up and ORed over SLOT_BASE's low bits. For example, index
        // 3 contributes 0x300. Both lists then receive the same type reference.
        final int mask = (int) SLOT_BASE | index << 8;
        if (this.visibleTypeAnnotations != null) {
            for (int i = 0, size = this.visibleTypeAnnotations.size(); i < size; ++i) {
                this.visibleTypeAnnotations.get(i).typeRef = mask;
            }
        }
        if (this.invisibleTypeAnnotations != null) {
            for (int i = 0, size = this.invisibleTypeAnnotations.size(); i < size; ++i) {
                this.invisibleTypeAnnotations.get(i).typeRef = mask;
            }
        }
    }

    /**
     * T is erased, so the cast does no check and the Throwable propagates without being declared.
     * The RuntimeException return type only lets callers write throw, since the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
