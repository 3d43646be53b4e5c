/*
 * Runs the client side of the service link over Netty: start connects, sends a handshake with
 * PROTOCOL_VERSION, then logs in with the token, and any failure closes the link and returns
 * false. Outbound packets pass through send, and request also registers a future under the
 * packet's UUID that Handler completes when the matching answer arrives. Inbound packets are
 * handled on the event-loop thread, so pending, listeners, channel, user and local are shared
 * between that thread and the callers. close tears down the channel and event loop and clears the
 * login state.
 */
package app.core;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DecoderException;
import io.netty.handler.codec.MessageToMessageCodec;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The client's connection to its online service. Frames are a varint length, then a varint packet
 * id (the index in PACKETS) and the packet. A request's answer is matched by the UUID PacketBase
 * carries; every other packet the service sends goes to the listeners.
 * <p>
 * Settings (system properties): service.host (127.0.0.1), service.port (25600), service.token (the
 * account's login token; without it the client does not log in), service.player (the game account's
 * name).
 */
public class NetworkService {
    public static final int PROTOCOL_VERSION = 1;
    public static final int DEFAULT_PORT = 25600;

    /**
     * A packet's wire id is its index here: HandshakeRequest is 0 and LoginRequest is 2. Both ends
     * need the same list in the same order, and inserting or reordering entries shifts every later
     * id.
     */
    public static final List<Supplier<Packet>> PACKETS = List.of(HandshakeRequest::new, HandshakeResponse::new,
            LoginRequest::new, UserProfileResponse::new, DisconnectPacket::new, HeartbeatPacket::new,
            FriendListPacket::new, AddFriendRequest::new, FriendRequestResponse::new, FriendRequestPacket::new,
            FriendAcceptRequest::new, FriendAcceptResponse::new, FriendRequestClosedPacket::new, FriendInfoPacket::new,
            FriendInviteRequest::new, FriendInviteResponse::new, UserInviteRequest::new, UserInviteResponse::new,
            InvitePacket::new, InviteResponsePacket::new, UserIdPacket::new, RemoveFriendResponse::new,
            GroupJoinRequest::new, GroupJoinResponse::new, LeaveGroupRequest::new, LeaveGroupResponse::new, KeepAliveReply::new,
            KeepAlivePacket::new, PingRequest::new, PingResponse::new, PingPacket::new, UsernameRequest::new,
            UsernameResponse::new, StatusRequest::new, StatusResponse::new, StatusRequestPacket::new,
            StatusResponsePacket::new, TimedVisibility::new, WorldUserPacket::new, HeldSlotPacket::new,
            EntityUpdateEvent::new);

    /**
     * Maps each packet's exact runtime class to its id, for encoding.
     */
    private static final Map<Class<?>, Integer> IDS = new HashMap<>();

    static {
        for (int i = 0; i < PACKETS.size(); i++) {
            // Builds one throwaway instance of each packet only to learn its class. A packet class
            // that is not listed gets no entry, so encoding it unboxes a null id and throws
            // NullPointerException.
            IDS.put(PACKETS.get(i).get().getClass(), i);
        }
    }

    /**
     * Request UUID to its unanswered future. An entry leaves on its answer, its 5-second timeout
     * or a closed connection.
     */
    private final Map<UUID, CompletableFuture<PacketBase<?>>> pending = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lets listeners be added from any thread while the event-loop thread iterates
     * over them.
     */
    private final List<Consumer<Packet>> listeners = new CopyOnWriteArrayList<>();
    private EventLoopGroup group;
    private volatile Channel channel;
    private volatile UserModel user;
    private volatile CacheRecord local;

    /**
     * The pipeline both ends use: framing, the packet codec, then the given handler.
     */
    public static void initChannel(Channel ch, ChannelHandler handler) {
        // Inbound frames pass through the frame decoder, then PacketCodec.decode, then the
        // handler. Outbound packets go the other way: PacketCodec.encode, then the length
        // prepender.
        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new ProtobufVarint32LengthFieldPrepender(),
                new PacketCodec(), handler);
    }

    /**
     * Connects to the service from the settings, shakes hands and logs in. Fails soft: without a
     * service, or refused, it prints why and the client plays on offline.
     */
    public boolean start() {
        return start(System.getProperty("service.host", "127.0.0.1"), Integer.getInteger("service.port", DEFAULT_PORT),
                System.getProperty("service.token"), System.getProperty("service.player", "Player"));
    }

    public boolean start(String host, int port, String token, String player) {
        try {
            connect(host, port);
            // Each step waits at most 5 seconds. A timeout, or a failed future wrapped in
            // ExecutionException, lands in the catch below.
            HandshakeResponse handshake = request(new HandshakeRequest(PROTOCOL_VERSION)).get(5, TimeUnit.SECONDS);
            System.out.println("[service] handshake answered: " + handshake.getServerInfo());
            if (handshake.getServerInfo() != ServerInfo.SUCCESS) {
                close();
                return false;
            }
            if (token == null) {
                System.out.println("[service] no service.token set: not logged in, playing offline");
                close();
                return false;
            }
            // A name-based UUID, so the same player name gives the same UUID on every start.
            UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + player).getBytes(StandardCharsets.UTF_8));
            UserProfileResponse login = request(new LoginRequest(token, uuid, player)).get(5, TimeUnit.SECONDS);
            user = login.getUser();
            local = new CacheRecord(user, player, true);
            System.out.println("[service] login answered: logged in as " + user);
            return true;
        } catch (Exception e) {
            // Futures wrap the real failure in ExecutionException, so its cause is printed when
            // there is one.
            System.out.println("[service] offline: no login at " + host + ":" + port + " (" + (e.getCause() != null ? e.getCause() : e) + ")");
            // Also tears down a link that was only partly set up, for example when connect
            // succeeded but the handshake timed out.
            close();
            return false;
        }
    }

    public void connect(String host, int port) throws InterruptedException {
        // One event-loop thread, marked as a daemon so it does not keep the JVM alive.
        group = new NioEventLoopGroup(1, new DefaultThreadFactory("service", true));
        // sync blocks until the connection is made and rethrows the connect failure if it fails.
        channel = new Bootstrap().group(group).channel(NioSocketChannel.class).handler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel ch) {
                // Each channel gets its own Handler.
                NetworkService.initChannel(ch, new Handler());
            }
        }).connect(host, port).sync().channel();
    }

    public void close() {
        if (channel != null) {
            // Closing the channel fires channelInactive, which fails every pending request.
            channel.close().awaitUninterruptibly();
        }
        if (group != null) {
            // Quiet period 0 and at most 1 second to stop.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
        }
        // After this, isConnected is false and getUser and getLocal return null.
        channel = null;
        user = null;
        local = null;
    }

    public boolean isConnected() {
        return channel != null && channel.isActive();
    }

    /**
     * The logged-in user, or null before login.
     */
    public UserModel getUser() {
        return user;
    }

    /**
     * The logged-in user's own record, or null before login.
     */
    public CacheRecord getLocal() {
        return local;
    }

    public void addListener(Consumer<Packet> listener) {
        listeners.add(listener);
    }

    /**
     * Sends a packet that gets no matched answer. Without a connection nothing is sent.
     */
    public void send(Packet packet) {
        // Reads the volatile field once, so a concurrent close cannot null it between the check
        // and the write.
        Channel ch = channel;
        if (ch == null || !ch.isActive()) {
            return;
        }
        ch.writeAndFlush(packet).addListener((ChannelFutureListener) f -> {
            // A failed write is only logged. A request sent this way is not failed at once; its
            // future times out after 5 seconds.
            if (!f.isSuccess()) {
                System.out.println("[service] not sent: " + packet.getClass().getSimpleName() + " (" + f.cause() + ")");
            }
        });
    }

    /**
     * Sends a request; the future completes with the answer carrying the request's UUID, or fails
     * when the connection closes first.
     */
    @SuppressWarnings("unchecked")
    public <R extends PacketBase<?>> CompletableFuture<R> request(PacketBase<R> request) {
        CompletableFuture<PacketBase<?>> answer = new CompletableFuture<>();
        // Without a connection the future fails at once with IOException, and nothing is put in
        // pending.
        if (!isConnected()) {
            answer.completeExceptionally(new IOException("not connected"));
        } else {
            // Registered before sending, so an answer that comes back quickly always finds its
            // future.
            pending.put(request.getUuid(), answer);
            send(request);
        }
        // orTimeout fails the same future with TimeoutException after 5 seconds. whenComplete
        // drops the pending entry whatever the outcome.
        answer.orTimeout(5, TimeUnit.SECONDS).whenComplete((r, e) -> pending.remove(request.getUuid()));
        // The cast is unchecked: the caller gets whatever packet came back with the request's
        // UUID.
        return (CompletableFuture<R>) (CompletableFuture<?>) answer;
    }

    public void requestEntities(long[] ids) {
        System.out.println("[service] requesting users near: " + Arrays.toString(ids));
        // The service answers with a WorldUserPacket, which Handler adds to the tracker's
        // confirmed ids.
        send(WorldUserPacket.add(ids));
    }

    public void sendWindowId(int windowId) {
        send(new HeldSlotPacket(windowId));
    }

    /**
     * The world changed: the users of the old one are gone.
     */
    public void reset() {
        // Sends an empty id list with the changed-world action.
        send(WorldUserPacket.changedWorld(new long[0]));
    }

    public void notifyPosition(long id, int x, int y, int z) {
        send(new PingPacket(TargetType.PLAYER, id, new PingPosition(x, y, z)));
    }

    public void dispatch(EntityUpdateEvent event) {
        send(event);
    }

    private class Handler extends SimpleChannelInboundHandler<Packet> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Packet packet) {
            if (packet instanceof PacketBase) {
                // Only the first packet carrying a pending UUID completes it. A late answer after
                // a timeout, or a packet whose UUID matches no request, falls through to the cases
                // below.
                CompletableFuture<PacketBase<?>> answer = pending.remove(((PacketBase<?>) packet).getUuid());
                if (answer != null) {
                    // The name is stored before the future completes, so code waiting on the
                    // answer already sees the new name.
                    if (packet instanceof UsernameResponse name && name.getState() == UsernameState.SUCCESSFUL) {
                        user.setName(name.getUsername());
                    }
                    answer.complete((PacketBase<?>) packet);
                    // Matched answers are not passed to the listeners.
                    return;
                }
            }
            // A keep-alive is answered directly and, like matched answers, is not passed to the
            // listeners.
            if (packet instanceof KeepAlivePacket) {
                // The service's keep-alive: answered with its own UUID.
                send(new KeepAliveReply((KeepAlivePacket) packet));
                return;
            }
            if (packet instanceof WorldUserPacket) {
                WorldUserPacket users = (WorldUserPacket) packet;
                System.out.println("[service] world users answered: " + users.getAction() + " " + Arrays.toString(users.getUsers()));
                for (long id : users.getUsers()) {
                    // Each id the service confirms joins the tracker's confirmed set, which is
                    // shared with game code outside the event loop.
                    TrackerState.INSTANCE.getConfirmed().add(id);
                }
            } else if (packet instanceof DisconnectPacket) {
                System.out.println("[service] disconnected by the service: " + ((DisconnectPacket) packet).getReason());
            } else if (packet instanceof FriendRequestPacket) {
                System.out.println("[service] friend request received: " + ((FriendRequestPacket) packet).getRequest());
                Hud.instance.getNotifications().add("Friend request from " + ((FriendRequestPacket) packet).getRequest().getUser().getName());
            } else if (packet instanceof InvitePacket) {
                System.out.println("[service] group invite received from " + ((InvitePacket) packet).getInvite());
                Hud.instance.getNotifications().add("Group invite from " + ((InvitePacket) packet).getInvite().getName());
            } else if (packet instanceof PingPacket) {
                PingPacket ping = (PingPacket) packet;
                System.out.println("[service] ping received from user " + ping.getSenderId() + " at " + ping.getPingData());
            } else {
                System.out.println("[service] received " + packet.getClass().getSimpleName());
            }
            // Every other packet, including those logged above, reaches each listener on the
            // event-loop thread, so listeners should not block.
            for (Consumer<Packet> listener : listeners) {
                listener.accept(packet);
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            // Fails every request still waiting once the link drops, instead of leaving each to
            // run to its 5-second timeout.
            for (CompletableFuture<PacketBase<?>> answer : pending.values()) {
                answer.completeExceptionally(new IOException("connection closed"));
            }
            pending.clear();
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            System.out.println("[service] connection error: " + cause);
            // Closing the channel fires channelInactive, which fails the pending requests.
            ctx.close();
        }
    }

    /**
     * A frame whose packet could not be read: the packet as far as it was read, and why.
     */
    public static class Refused extends DecoderException {
        /**
         * The packet as far as its read got.
         */
        private final Packet packet;

        public Refused(Packet packet, Throwable cause) {
            // The message combines the packet's class name and the cause, for example
            // "LoginRequest refused: " followed by the cause's message.
            super(packet.getClass().getSimpleName() + " refused: " + cause.getMessage(), cause);
            this.packet = packet;
        }

        public Packet getPacket() {
            return packet;
        }
    }

    static class PacketCodec extends MessageToMessageCodec<ByteBuf, Packet> {
        @Override
        protected void encode(ChannelHandlerContext ctx, Packet packet, List<Object> out) {
            // The new buffer passes to the next handler through out, which then owns it.
            ByteBuf buf = ctx.alloc().buffer();
            PacketHelper.writeVarInt(buf, IDS.get(packet.getClass()));
            packet.write(new PacketBuffer(buf));
            out.add(buf);
        }

        @Override
        protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) {
            // msg is one whole frame: the frame decoder has already removed the length prefix.
            int id = PacketHelper.readVarInt(msg);
            // Ids outside 0 to PACKETS.size() - 1 are rejected before any packet is built.
            if (id < 0 || id >= PACKETS.size()) {
                throw new DecoderException("Unknown packet id " + id);
            }
            Packet packet = PACKETS.get(id).get();
            try {
                // A read that throws is wrapped with the partly read packet.
                packet.read(new PacketBuffer(msg));
            } catch (RuntimeException e) {
                throw new Refused(packet, e);
            }
            // The packet must use the whole frame: 3 unread bytes, for example, give "3 bytes left
            // over".
            if (msg.isReadable()) {
                throw new Refused(packet, new DecoderException(msg.readableBytes() + " bytes left over"));
            }
            out.add(packet);
        }
    }
}
