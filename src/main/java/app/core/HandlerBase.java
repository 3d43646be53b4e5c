package app.core;

public class HandlerBase extends AutoUseBase {
    private int tickCount = 1;

    private boolean canAutoClick() {
        if (getSettings().isEnabled() && !ResourceIds.isInGui()) return false;
        Context2 context = Game.getPlayer().getContext();
        if (context.isFull() || context.getHeld().isFull()) return false;
        if (ItemUtils.isUsable(context.getHeld())) {
            boolean onBlock = false;
            HitResult node = ClientHolder.INSTANCE.getCurrentNode();
            if (node.isHit() && node.getKind().equals(HitKind.getBlockKind())) {
                onBlock = true;
            }
            boolean result = tickCount == 1 && onBlock;
            if (tickCount >= 3) {
                tickCount = 0;
            }
            if (onBlock) {
                ++tickCount;
            } else {
                tickCount = 1;
            }
            return result;
        }
        return false;
    }

    @Subscribe
    public void onMouseClick(MouseInput mouseEvent) {
        if (!getSettings().watchesMouse()) {
            return;
        }
        int keyCode = -100 + mouseEvent.getButton();
        if (mouseEvent.getButtonState() && keyCode == Game.getGameSettings().getKeyBind().getValue()) {
            if (!getSettings().isEnabled()) {
                return;
            }
            if (!ResourceIds.isInWorld()) {
                return;
            }
            mouseEvent.setCanceled(true);
        }
    }

    @Override
    public boolean shouldRun() {
        return canAutoClick();
    }

    @Override
    public boolean isRunning() {
        return shouldRun();
    }

    public HandlerBase(Handler2 handler, String name) {
        super(handler, name);
    }
}
