/*
 * Runs a ServiceServer on a loopback port and a NetworkService client against it, and checks that
 * requests are answered through futures. Before each test an accounts file is written to a temp
 * directory, the server is started on port 0 and reports the port it bound, and the client
 * connects to that port. After each test both the client and the server are closed.
 */
package app.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ServiceConnectionTest {
    private ServiceServer server;
    private NetworkService client;
    private int port;

    @BeforeEach
    void start(@TempDir Path dir) throws Exception {
        Path accounts = dir.resolve("accounts.txt");
        // Each line is a token, a numeric id and a name. Logging in with a token returns the id
        // and name on its line.
        Files.writeString(accounts, "secret-a 1 alice\nsecret-b 2 bob\n");
        server = new ServiceServer(accounts);
        port = server.start("127.0.0.1", 0);
        client = new NetworkService();
        client.connect("127.0.0.1", port);
    }

    @AfterEach
    void stop() {
        client.close();
        server.stop();
    }

    @Test
    void handshakeAndLoginAreAnsweredThroughTheConnection() throws Exception {
        HandshakeRequest handshake = new HandshakeRequest(NetworkService.PROTOCOL_VERSION);
        HandshakeResponse answer = client.request(handshake).get(5, TimeUnit.SECONDS);
        // The handshake answer is matched to its request by UUID.
        assertEquals(handshake.getUuid(), answer.getUuid());
        assertEquals(ServerInfo.SUCCESS, answer.getServerInfo());

        UserProfileResponse login = client.request(new LoginRequest("secret-b", UUID.randomUUID(), "Steve")).get(5, TimeUnit.SECONDS);
        assertEquals(2, login.getUser().getId());
        assertEquals("bob", login.getUser().getName());
    }

    @Test
    void unknownTokenIsRefusedAndNothingIsAnsweredBeforeLogin() throws Exception {
        // A refused login surfaces as an ExecutionException from the future, not as a returned
        // value.
        assertThrows(ExecutionException.class,
                () -> client.request(new LoginRequest("guess", UUID.randomUUID(), "Steve")).get(5, TimeUnit.SECONDS));
        client.close();
        client.connect("127.0.0.1", port);
        // On a fresh connection, a request sent before login fails and the client ends up
        // disconnected.
        assertThrows(ExecutionException.class, () -> client.request(new StatusRequest()).get(5, TimeUnit.SECONDS));
        assertFalse(client.isConnected());
    }
}
