package app.core;

// Stands in for the server of the client's online service, which cannot be had. It listens on
// service.host:service.port (default 127.0.0.1:25600), reads each request with the client's own
// packets and answers per the protocol, keeping accounts, friends, friend requests, invites and
// groups in memory. Accounts come only from the file named by service.accounts, one per line:
// "<login token> <user id> <service name>"; a login with any other token is refused.

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public class ServiceServer {
    static final int PINGS = 3;
    static final long PING_WINDOW = 10_000;
    static final long NAME_COOLDOWN = 30L * 24 * 3600 * 1000;

    static class Account {
        final String token;
        final long id;
        String name;
        long changed;
        long nameChangedAt = -NAME_COOLDOWN;
        UUID gameUuid = new UUID(0, 0);
        String gameName = "";
        final Map<Long, Long> friends = new LinkedHashMap<>();
        final Set<Long> invitedBy = new LinkedHashSet<>();
        final Deque<Long> pings = new ArrayDeque<>();
        Account group;
        List<Account> members;
        Channel channel;
        long loginTime;
        boolean visible = true;

        Account(String token, long id, String name) {
            this.token = token;
            this.id = id;
            this.name = name;
        }

        UserModel model() {
            return new UserModel(id, name, changed);
        }
    }

    static class Request {
        final long id;
        final Account from;
        final Account to;
        final long time = System.currentTimeMillis();

        Request(long id, Account from, Account to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<Long, Request> requests = new LinkedHashMap<>();
    private final Map<Channel, Account> sessions = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1);
    private final EventLoopGroup group = new NioEventLoopGroup(1);
    private Channel server;

    public ServiceServer(Path accountFile) throws IOException {
        for (String line : Files.readAllLines(accountFile)) {
            String[] w = line.trim().split("\\s+");
            if (w.length == 3 && !w[0].startsWith("#")) {
                accounts.put(Long.parseLong(w[1]), new Account(w[0], Long.parseLong(w[1]), w[2]));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        String file = System.getProperty("service.accounts", "service-accounts.txt");
        ServiceServer s = new ServiceServer(Path.of(file));
        s.start(System.getProperty("service.host", "127.0.0.1"), Integer.getInteger("service.port", NetworkService.DEFAULT_PORT));
        s.server.closeFuture().sync();
    }

    public int start(String host, int port) throws InterruptedException {
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel ch) {
                NetworkService.initChannel(ch, new Handler());
            }
        }).bind(host, port).sync().channel();
        int bound = ((InetSocketAddress) server.localAddress()).getPort();
        log("listening on " + host + ":" + bound + " with " + accounts.size() + " accounts");
        return bound;
    }

    public void stop() {
        server.close().awaitUninterruptibly();
        group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS);
    }

    static void log(String line) {
        System.out.println("[service-server] " + line);
    }

    private static void send(Account to, Packet packet) {
        if (to.channel != null) {
            to.channel.writeAndFlush(packet);
        }
    }

    private Account byName(String name) {
        for (Account a : accounts.values()) {
            if (a.name.equalsIgnoreCase(name)) {
                return a;
            }
        }
        return null;
    }

    private FriendEntry friend(Account me, Account f) {
        boolean online = f.channel != null && f.visible;
        return new FriendEntry(f.model(), me.friends.get(f.id), online,
                online ? System.currentTimeMillis() - f.loginTime : 0, f.gameUuid, f.gameName);
    }

    private void tellFriends(Account me) {
        for (long id : me.friends.keySet()) {
            send(accounts.get(id), new FriendInfoPacket(me.model()));
        }
    }

    /** 0 sent, 1 no such user, 2 offline. The invited user gets the invite as an InvitePacket. */
    private int invite(Account me, long target) {
        Account to = accounts.get(target);
        if (to == null || to == me) {
            return 1;
        }
        if (to.channel == null) {
            return 2;
        }
        to.invitedBy.add(me.id);
        send(to, new InvitePacket(me.model()));
        return 0;
    }

    private void leave(Account me) {
        if (me.group != null) {
            me.group.members.remove(me);
            me.group = null;
        }
    }

    private Packet answer(Account me, Packet p) {
        long now = System.currentTimeMillis();
        if (p instanceof HeartbeatPacket) {
            List<FriendEntry> friends = me.friends.keySet().stream().map(id -> friend(me, accounts.get(id))).collect(Collectors.toList());
            List<FriendRequest> in = new ArrayList<>();
            List<FriendRequest> out = new ArrayList<>();
            for (Request r : requests.values()) {
                if (r.to == me) {
                    in.add(new FriendRequest(r.id, r.from.model(), r.time));
                } else if (r.from == me) {
                    out.add(new FriendRequest(r.id, r.to.model(), r.time));
                }
            }
            return new FriendListPacket((HeartbeatPacket) p, friends, in, out);
        }
        if (p instanceof AddFriendRequest) {
            AddFriendRequest q = (AddFriendRequest) p;
            Account to = byName(q.getName());
            if (to == null) {
                return new FriendRequestResponse(q, FriendRequestStatus.USER_NOT_FOUND);
            }
            if (to == me) {
                return new FriendRequestResponse(q, FriendRequestStatus.SELF);
            }
            if (me.friends.containsKey(to.id)) {
                return new FriendRequestResponse(q, FriendRequestStatus.ALREADY_FRIENDS);
            }
            for (Request r : requests.values()) {
                if (r.from == me && r.to == to || r.from == to && r.to == me) {
                    return new FriendRequestResponse(q, FriendRequestStatus.ALREADY_SENT);
                }
            }
            Request r = new Request(ids.getAndIncrement(), me, to);
            requests.put(r.id, r);
            send(to, new FriendRequestPacket(new FriendRequest(r.id, me.model(), r.time)));
            return new FriendRequestResponse(q, new FriendRequest(r.id, to.model(), r.time));
        }
        if (p instanceof FriendAcceptRequest) {
            FriendAcceptRequest q = (FriendAcceptRequest) p;
            Request r = requests.get(q.getTargetId());
            if (r == null || r.to != me) {
                return new FriendAcceptResponse(q, q.getTargetId(), AcceptStatus.NOT_FOUND);
            }
            requests.remove(r.id);
            send(r.from, new FriendRequestClosedPacket(r.id));
            if (!q.isAccepted()) {
                return new FriendAcceptResponse(q, r.id, AcceptStatus.DENIED);
            }
            me.friends.put(r.from.id, now);
            r.from.friends.put(me.id, now);
            return new FriendAcceptResponse(q, r.id, friend(me, r.from));
        }
        if (p instanceof UserIdPacket) {
            UserIdPacket q = (UserIdPacket) p;
            Account f = accounts.get(q.getUserId());
            if (f == null || me.friends.remove(f.id) == null) {
                return new RemoveFriendResponse(q, RemoveFriendResult.NOT_FRIENDS);
            }
            f.friends.remove(me.id);
            return new RemoveFriendResponse(q, RemoveFriendResult.REMOVED);
        }
        if (p instanceof FriendInviteRequest) {
            FriendInviteRequest q = (FriendInviteRequest) p;
            if (!me.friends.containsKey(q.getUserId())) {
                return new FriendInviteResponse(q, InviteInfo.NOT_FRIENDS);
            }
            return new FriendInviteResponse(q, invite(me, q.getUserId()) == 0 ? InviteInfo.SENT : InviteInfo.OFFLINE);
        }
        if (p instanceof UserInviteRequest) {
            UserInviteRequest q = (UserInviteRequest) p;
            return new UserInviteResponse(q, InviteResult.values()[invite(me, q.getInvited().getId())]);
        }
        if (p instanceof InvitePacket) {
            InvitePacket q = (InvitePacket) p;
            return new InviteResponsePacket(q, DirectInviteResult.values()[invite(me, q.getInvite().getId())]);
        }
        if (p instanceof GroupJoinRequest) {
            GroupJoinRequest q = (GroupJoinRequest) p;
            Account leader = accounts.get(q.getGroupLeaderId());
            if (leader == null || !me.invitedBy.remove(leader.id)) {
                return new GroupJoinResponse(q, JoinResult.NO_INVITE);
            }
            if (!q.isAccepted()) {
                return new GroupJoinResponse(q, JoinResult.SUCCESSFULLY_DENIED);
            }
            if (leader.group == null) {
                leader.group = leader;
                leader.members = new ArrayList<>(List.of(leader));
            }
            leave(me);
            me.group = leader.group;
            me.group.members.add(me);
            List<GroupMember> members = new ArrayList<>();
            for (Account a : me.group.members) {
                members.add(new GroupMember(a.model(), a.gameUuid, a.gameName, null, members.size()));
            }
            return new GroupJoinResponse(q, new GroupData(me.group.id, members));
        }
        if (p instanceof LeaveGroupRequest) {
            LeaveGroupResult result = me.group == null ? LeaveGroupResult.NOT_IN_GROUP : LeaveGroupResult.SUCCESS;
            leave(me);
            return new LeaveGroupResponse((LeaveGroupRequest) p, result);
        }
        if (p instanceof PingRequest) {
            PingRequest q = (PingRequest) p;
            while (!me.pings.isEmpty() && me.pings.peekFirst() <= now - PING_WINDOW) {
                me.pings.removeFirst();
            }
            boolean allowed = me.pings.size() < PINGS;
            if (allowed) {
                me.pings.addLast(now);
                if (me.group != null) {
                    for (Account a : me.group.members) {
                        if (a != me) {
                            send(a, new PingPacket(TargetType.POSITION, me.id, q.getPingData()));
                        }
                    }
                }
            }
            return new PingResponse(q, allowed, PINGS - me.pings.size(), me.pings.peekFirst() + PING_WINDOW);
        }
        if (p instanceof UsernameRequest) {
            UsernameRequest q = (UsernameRequest) p;
            Account holder = byName(q.getName());
            if (!q.getName().matches("[A-Za-z0-9_]{3,16}")) {
                return new UsernameResponse(q, UsernameState.INVALID);
            }
            if (holder != null && holder != me) {
                return new UsernameResponse(q, UsernameState.TAKEN);
            }
            if (now - me.nameChangedAt < NAME_COOLDOWN) {
                return new UsernameResponse(q, me.nameChangedAt + NAME_COOLDOWN);
            }
            me.name = q.getName();
            me.nameChangedAt = me.changed = now;
            tellFriends(me);
            return new UsernameResponse(q, me.name, now + NAME_COOLDOWN);
        }
        if (p instanceof StatusRequest) {
            return new StatusResponse((StatusRequest) p, me.visible ? StatusInfo.ONLINE : StatusInfo.INVISIBLE);
        }
        if (p instanceof StatusRequestPacket) {
            long online = accounts.values().stream().filter(a -> a.channel != null).count();
            return new StatusResponsePacket((StatusRequestPacket) p, online + " of " + accounts.size() + " users online");
        }
        if (p instanceof TimedVisibility) {
            me.visible = ((TimedVisibility) p).isVisible();
            log(me.name + " visible: " + me.visible);
        } else if (p instanceof WorldUserPacket) {
            WorldUserPacket q = (WorldUserPacket) p;
            long[] known = Arrays.stream(q.getUsers()).filter(id -> accounts.containsKey(id) && accounts.get(id).channel != null).toArray();
            log(me.name + " world users " + q.getAction() + " " + Arrays.toString(q.getUsers()));
            if (q.getAction() == WorldAction.ADD) {
                return WorldUserPacket.add(known);
            }
        } else if (p instanceof HeldSlotPacket) {
            log(me.name + " held slot " + ((HeldSlotPacket) p).getHeldSlot());
        } else if (p instanceof PingPacket) {
            PingPacket q = (PingPacket) p;
            log(me.name + " sees user " + q.getSenderId() + " at " + q.getPingData());
        } else if (p instanceof EntityUpdateEvent) {
            log(me.name + " sent an entity update");
        } else if (p instanceof KeepAliveReply) {
            log(me.name + " answered the keep-alive");
        } else if (p instanceof DisconnectPacket) {
            me.channel.close();
        } else {
            log(me.name + " sent " + p.getClass().getSimpleName() + ": not a request of a client");
        }
        return null;
    }

    private class Handler extends SimpleChannelInboundHandler<Packet> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, Packet p) {
            synchronized (ServiceServer.this) {
                Account me = sessions.get(ctx.channel());
                Packet reply;
                if (p instanceof HandshakeRequest) {
                    int v = ((HandshakeRequest) p).getProtocolVersion();
                    reply = new HandshakeResponse((HandshakeRequest) p, v == NetworkService.PROTOCOL_VERSION ? ServerInfo.SUCCESS
                            : v < NetworkService.PROTOCOL_VERSION ? ServerInfo.OUTDATED_CLIENT : ServerInfo.OUTDATED_SERVER);
                } else if (p instanceof LoginRequest) {
                    reply = login(ctx.channel(), (LoginRequest) p);
                } else if (me == null) {
                    log("refused " + p.getClass().getSimpleName() + " before login");
                    ctx.writeAndFlush(new DisconnectPacket(DisconnectReason.INVALID_LOGIN)).addListener(ChannelFutureListener.CLOSE);
                    return;
                } else {
                    reply = answer(me, p);
                }
                if (reply != null) {
                    log((me != null ? me.name : ctx.channel().remoteAddress()) + ": " + p.getClass().getSimpleName() + " -> " + reply.getClass().getSimpleName());
                    ctx.writeAndFlush(reply);
                }
            }
        }

        private Packet login(Channel ch, LoginRequest q) {
            Account a = accounts.values().stream().filter(x -> x.token.equals(q.getAuthToken())).findFirst().orElse(null);
            if (a == null) {
                log("login refused for " + q.getUsername());
                ch.writeAndFlush(new DisconnectPacket(DisconnectReason.INVALID_LOGIN)).addListener(ChannelFutureListener.CLOSE);
                return null;
            }
            if (a.channel != null) {
                a.channel.writeAndFlush(new DisconnectPacket(DisconnectReason.LOGGED_IN_ELSEWHERE)).addListener(ChannelFutureListener.CLOSE);
                sessions.remove(a.channel);
            }
            a.channel = ch;
            a.loginTime = System.currentTimeMillis();
            a.gameUuid = q.getUuid();
            a.gameName = q.getUsername();
            sessions.put(ch, a);
            tellFriends(a);
            ch.writeAndFlush(new KeepAlivePacket());
            return new UserProfileResponse(q, a.model());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            synchronized (ServiceServer.this) {
                Packet p = cause instanceof NetworkService.Refused ? ((NetworkService.Refused) cause).getPacket() : null;
                log("refused from " + ctx.channel().remoteAddress() + ": " + cause.getMessage());
                if (p instanceof AddFriendRequest && sessions.containsKey(ctx.channel())) {
                    ctx.writeAndFlush(new FriendRequestResponse((AddFriendRequest) p, FriendRequestStatus.INVALID_NAME));
                } else if (p instanceof UsernameRequest && sessions.containsKey(ctx.channel())) {
                    ctx.writeAndFlush(new UsernameResponse((UsernameRequest) p, UsernameState.INVALID));
                } else {
                    ctx.writeAndFlush(new DisconnectPacket(DisconnectReason.INVALID_PACKET)).addListener(ChannelFutureListener.CLOSE);
                }
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            synchronized (ServiceServer.this) {
                Account a = sessions.remove(ctx.channel());
                if (a != null && a.channel == ctx.channel()) {
                    a.channel = null;
                    leave(a);
                    log(a.name + " left");
                }
            }
        }
    }
}
