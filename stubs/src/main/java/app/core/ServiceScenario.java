package app.core;

// Stands in for the user at the client's online-service screens (and for a second user of the
// service): scenario lines "service <who> <request> [args]" send one request over a real connection
// and print the service's answer. <who> is "me" (the client's own connection, Registry.channel())
// or the name of another connection opened with "service <who> login", whose token comes from the
// setting service.token.<who>.

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ServiceScenario {
    private static final Map<String, NetworkService> OTHERS = new HashMap<>();

    /**
     * Returns false for a line that is not a service directive.
     */
    public static boolean apply(String[] w) {
        if (w.length < 3 || !w[0].equals("service")) {
            return false;
        }
        String who = w[1];
        NetworkService ch = who.equals("me") ? Registry.getInstance().channel() : OTHERS.get(who);
        try {
            if (w[2].equals("login")) {
                NetworkService other = new NetworkService();
                OTHERS.put(who, other);
                other.start(System.getProperty("service.host", "127.0.0.1"), Integer.getInteger("service.port", NetworkService.DEFAULT_PORT),
                        System.getProperty("service.token." + who), who);
                return true;
            }
            if (ch == null || !ch.isConnected()) {
                System.out.println("[service] " + who + ": not connected, " + w[2] + " not sent");
                return true;
            }
            switch (w[2]) {
                case "friend":
                    FriendRequestResponse sent = ask(ch, new AddFriendRequest(w[3]));
                    print(who, "friend request " + w[3], sent.getStatus() + (sent.getRequest() != null ? " " + sent.getRequest() : ""));
                    break;
                case "accept":
                    for (FriendRequest request : ask(ch, new HeartbeatPacket()).getIncomingRequests()) {
                        FriendAcceptResponse accepted = ask(ch, new FriendAcceptRequest(request.getId(), true));
                        print(who, "accept " + request, accepted.getStatus() + " " + accepted.getFriendModel());
                    }
                    break;
                case "friends":
                    FriendListPacket list = ask(ch, new HeartbeatPacket());
                    print(who, "friend list", "friends " + list.getFriends() + ", incoming " + list.getIncomingRequests()
                            + ", outgoing " + list.getOutgoingRequests());
                    break;
                case "invite":
                    print(who, "group invite " + w[3], ask(ch, new FriendInviteRequest(friend(ch, w[3]))).getInfo());
                    break;
                case "join":
                    GroupJoinResponse join = ask(ch, new GroupJoinRequest(friend(ch, w[3]), true));
                    print(who, "group join " + w[3], join.getResponse() + (join.getGroup() != null
                            ? " members " + join.getGroup().getMembers().stream().map(GroupMember::getDisplayName).toList() : ""));
                    break;
                case "leave":
                    print(who, "leave group", ask(ch, new LeaveGroupRequest()).getResponse());
                    break;
                case "ping":
                    PingResponse ping = ask(ch, new PingRequest(new PingPosition(Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]))));
                    print(who, "ping", (ping.isAllowed() ? "allowed" : "refused") + ", " + ping.getRemaining() + " left");
                    break;
                case "username":
                    UsernameResponse name = ask(ch, new UsernameRequest(w[3]));
                    print(who, "username " + w[3], name.getState() + (name.getUsername() != null ? " " + name.getUsername() : "") + ", own user " + ch.getUser());
                    break;
                case "status":
                    print(who, "status", ask(ch, new StatusRequest()).getResponse());
                    break;
                case "message":
                    StatusResponsePacket message = ask(ch, new StatusRequestPacket());
                    print(who, "status message", message.getCode() + " " + message.getMessage());
                    break;
                case "visible":
                    ch.send(new TimedVisibility(ch.getUser(), Boolean.parseBoolean(w[3])));
                    break;
                default:
                    System.out.println("[service] " + who + ": unknown request " + w[2]);
            }
        } catch (Exception e) {
            System.out.println("[service] " + who + ": " + w[2] + " got no answer (" + e + ")");
        }
        return true;
    }

    private static <R extends PacketBase<?>> R ask(NetworkService ch, PacketBase<R> request) throws Exception {
        return ch.request(request).get(5, TimeUnit.SECONDS);
    }

    private static UserModel friend(NetworkService ch, String name) throws Exception {
        List<FriendEntry> friends = ask(ch, new HeartbeatPacket()).getFriends();
        for (FriendEntry f : friends) {
            if (f.getUserModel().getName().equalsIgnoreCase(name)) {
                return f.getUserModel();
            }
        }
        return new UserModel(-1, name, 0);
    }

    private static void print(String who, String request, Object answer) {
        System.out.println("[service] " + who + ": " + request + " answered: " + answer);
    }
}
