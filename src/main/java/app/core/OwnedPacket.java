package app.core;

/**
 * Id list with an {@link IdListOwner} owner.
 */
class OwnedPacket extends IdList {

    final IdListOwner owner;

    OwnedPacket(IdListOwner owner, int opcode) {
        super(opcode);
        this.owner = owner;
    }

    /**
     * Overridden to do nothing when finished.
     */
    @Override
    public void onFinish() {
    }
}
