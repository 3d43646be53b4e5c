/*
 * Stores one record component's name, signature, descriptor, annotations, type annotations and
 * attributes as they are visited, then replays them to a ClassVisitor through accept.
 * visitAnnotation, visitTypeAnnotation and visitAttribute append to lists that start null, and the
 * two annotation methods return the new node so the caller can fill it. The API level used by the
 * three-argument constructor is a static value produced at class load by DES decryption, with key
 * material from KeyDerivation.
 */
package app.core;

import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.TypePath;
import org.objectweb.asm.tree.AnnotationNode;

public class RecordComponentNode extends Visitor {

	public String name;
	public String signature;
	public String descriptor;
	public List<AnnotationNode> visibleAnnotations;
	public List<AnnotationNode> invisibleAnnotations;
	public List<TaggedEntry> visibleTypeAnnotations;
	public List<TaggedEntry> invisibleTypeAnnotations;
	public List<Attribute> attributes;
	/**
	 * Set once at class load; the static block below reads it, and source order ensures it is
	 * initialized first.
	 */
	private static final long keyMaterial = KeyDerivation.create(-2625616258523248533L, 234011643588416021L, null).derive(267014572485773L);
	private static final long apiVersion;
	
	// decrypts the api version passed by the three-argument constructor
	static {
		try {
			long desKey = keyMaterial ^ 0x2fb18e075ea7L;
			Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			byte[] keyBytes = new byte[8];
			keyBytes[0] = (byte) (int) (desKey >>> 56);
			// Key bytes are taken most significant first: byte i is desKey shifted left by 8 * i
			// and then down by 56, keeping the top byte.
			for (int i = 1; i < 8; i++) {
				keyBytes[i] = (byte) (int) (desKey << i * 8 >>> 56);
				}
			// Mode 2 is Cipher.DECRYPT_MODE, with an IV of eight zero bytes.
			cipher.init(2, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
			long encrypted = -5850359138801991357L;
			// The ciphertext is one eight-byte block split most significant byte first; NoPadding
			// requires the input length to be a multiple of eight.
			byte[] decrypted = cipher.doFinal(new byte[]{(byte) (int) (encrypted >>> 56), (byte) (int) (encrypted >>> 48),
					(byte) (int) (encrypted >>> 40), (byte) (int) (encrypted >>> 32), (byte) (int) (encrypted >>> 24),
					(byte) (int) (encrypted >>> 16), (byte) (int) (encrypted >>> 8), (byte) (int) encrypted});
			// Reassembles the plaintext in the same big-endian order, masking each byte with 0xff
			// so sign extension does not spill into the higher bits.
			apiVersion = (decrypted[0] & 0xffL) << 56 | (decrypted[1] & 0xffL) << 48 | (decrypted[2] & 0xffL) << 40 | (decrypted[3] & 0xffL) << 32
					| (decrypted[4] & 0xffL) << 24 | (decrypted[5] & 0xffL) << 16 | (decrypted[6] & 0xffL) << 8 | decrypted[7] & 0xffL;
		} catch (Throwable t) {
			// Any failure, checked or not, is rethrown unchanged; thrown from a static
			// initializer, it makes class initialization fail.
			throw sneakyThrow(t);
			}
		}
	
	/**
	 * Four-argument form, for subclasses that must supply their own api level.
	 */
	public RecordComponentNode(int api, String name, String signature, String descriptor) {
		super(api);
		this.name = name;
		this.signature = signature;
		this.descriptor = descriptor;
		}
	
	public RecordComponentNode(String name, String signature, String descriptor) {
		// The long is narrowed to int, which keeps its low 32 bits.
		this((int) apiVersion, name, signature, descriptor);
		// A subclass calling this constructor gets IllegalStateException, so subclasses must use
		// the four-argument form.
		if (getClass() != RecordComponentNode.class) throw new IllegalStateException();
		}
	
	@Override
	public void visitAttribute(Attribute attribute) {
		// attributes starts null and is replaced by whatever appendToList returns.
		attributes = VarargsUtil.appendToList(attributes, attribute);
		}
	
	public void accept(ClassVisitor visitor) {
		// Replays stored data in a fixed order: visible then invisible annotations, visible then
		// invisible type annotations, attributes, and finally visitEnd.
		Visitor componentVisitor = visitor.visitRecordComponent(name, signature, descriptor);
        try {
            // A null component visitor ends replay here, so not even visitEnd is sent.
            if (componentVisitor == null) return;
    		if (visibleAnnotations != null) {	
    			int count = visibleAnnotations.size();
    			for (int i = 0; i < count; i++) {
    				AnnotationNode annotation = visibleAnnotations.get(i);
    				// Each stored annotation replays its values into the visitor that
    				// visitAnnotation returns for its descriptor.
    				annotation.accept(componentVisitor.visitAnnotation(annotation.desc, true));
    				}
    			}
    		if (invisibleAnnotations != null) {
    			int count = invisibleAnnotations.size();
    			for (int i = 0; i < count; i++) {
    				AnnotationNode annotation = invisibleAnnotations.get(i);
    				annotation.accept(componentVisitor.visitAnnotation(annotation.desc, false));
    				}
    			}
    		if (visibleTypeAnnotations != null) {
    			int count = visibleTypeAnnotations.size();
    			for (int i = 0; i < count; i++) {
    				TaggedEntry typeAnnotation = visibleTypeAnnotations.get(i);
    				// Type annotations also pass their type reference and path, so the target can
    				// locate the annotated type.
    				typeAnnotation.accept(componentVisitor.visitTypeAnnotation(typeAnnotation.typeRef, typeAnnotation.typePath, typeAnnotation.desc, true));
    				}
    			}
    			if (invisibleTypeAnnotations != null) {
    				int count = invisibleTypeAnnotations.size();
    			for (int i = 0; i < count; ++i) {
    				TaggedEntry typeAnnotation = invisibleTypeAnnotations.get(i);
    				typeAnnotation.accept(componentVisitor.visitTypeAnnotation(typeAnnotation.typeRef, typeAnnotation.typePath, typeAnnotation.desc, false));
    				}
    			}
    			if (attributes != null) {
    				int i = 0;
    				int count = attributes.size();
    			for (; i < count; ++i) {
    				// Attributes are passed on as the stored objects themselves.
    				componentVisitor.visitAttribute(attributes.get(i));
    				}
    			}
    			componentVisitor.visitEnd();
        } catch (java.lang.IllegalStateException e) {
            throw e;
        	}		
		}
	
	@Override
	public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
		// The node is stored and also returned, so the caller's later visits fill the same object
		// that accept will replay.
		AnnotationNode newAnno = new AnnotationNode(desc);
        try {
            if (visible) visibleAnnotations = VarargsUtil.appendToList(visibleAnnotations, newAnno);
            else invisibleAnnotations = VarargsUtil.appendToList(invisibleAnnotations, newAnno);
            return newAnno;
        } catch (java.lang.IllegalStateException e) {
            throw e;
        }
		}

	@Override
	public void visitEnd() {
		}

	@Override
	public AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String desc, boolean visible) {
    	// Same pattern as visitAnnotation, sorted by visibility, with typeRef and typePath kept
    	// for replay.
    	TaggedEntry newEntry = new TaggedEntry(typeRef, typePath, desc);
        try {
            if (visible) visibleTypeAnnotations = VarargsUtil.appendToList(visibleTypeAnnotations, newEntry);
            else invisibleTypeAnnotations = VarargsUtil.appendToList(invisibleTypeAnnotations, newEntry);
            return newEntry;
        } catch (java.lang.IllegalStateException e) {
            throw e;
        	}		
		}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
		}
	
	}
