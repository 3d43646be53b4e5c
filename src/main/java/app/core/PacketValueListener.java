package app.core;

import java.util.concurrent.atomic.AtomicInteger;

class PacketValueListener extends PacketHandler {

    final PacketBus bus;
    final ChannelSettings settings;
    final AtomicInteger value;

    PacketValueListener(PacketBus bus, ChannelSettings settings, AtomicInteger value) {
        this.bus = bus;
        this.settings = settings;
        this.value = value;
    }

    @Override
    public void onPacket(PacketEvent event) throws SourceException {
        if (event.getChannel().equals(settings.getChannelId())) {
            if (event.getSource().equals(settings.getSourceId())) {
                value.set(event.getValue());
            }
        }
    }
}
