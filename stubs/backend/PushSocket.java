// Part of the back-end stand-in: the push server that AppSocket dials (a web socket, here on the
// JDK's ServerSocket at 127.0.0.1, a free port). It lets in a client whose Authorization header holds
// a token that a login gave, answers its pings and its close, and sends each socket that a user has
// open the messages pushed to that user.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PushSocket {

    private static final String HANDSHAKE_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int TEXT = 0x1, CLOSE = 0x8, PING = 0x9, PONG = 0xA;

    private final BackendState state;
    /** The open sockets, with the user each belongs to. */
    private final Map<Socket, Long> open = new ConcurrentHashMap<>();
    private ServerSocket server;

    public PushSocket(BackendState state) {
        this.state = state;
    }

    /** Starts listening and returns the socket's address. */
    public synchronized String start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptAll, "push-socket");
        acceptor.setDaemon(true);
        acceptor.start();
        return "ws://127.0.0.1:" + server.getLocalPort() + "/websocket";
    }

    public synchronized void stop() throws IOException {
        if (server != null) {
            server.close();
            server = null;
        }
        for (Socket socket : open.keySet()) {
            socket.close();
        }
    }

    /** Sends the text to each socket that the user has open. */
    public void push(long userId, String text) {
        for (Map.Entry<Socket, Long> entry : open.entrySet()) {
            if (entry.getValue() == userId) {
                try {
                    send(entry.getKey(), TEXT, text.getBytes(StandardCharsets.UTF_8));
                } catch (IOException gone) {
                    open.remove(entry.getKey());
                }
            }
        }
    }

    private void acceptAll() {
        ServerSocket listening = server;
        while (!listening.isClosed()) {
            try {
                Socket socket = listening.accept();
                Thread reader = new Thread(() -> serve(socket), "push-socket-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (socket) {
            InputStream in = socket.getInputStream();
            Map<String, String> headers = readHeaders(in);
            Long user;
            synchronized (state) {
                user = state.tokens.get(headers.get("authorization"));
            }
            String key = headers.get("sec-websocket-key");
            OutputStream out = socket.getOutputStream();
            if (user == null || key == null) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + HANDSHAKE_GUID).getBytes(StandardCharsets.US_ASCII)));
            open.put(socket, user);
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            readFrames(socket, new DataInputStream(in));
        } catch (IOException | NoSuchAlgorithmException ended) {
            // the client went away
        } finally {
            open.remove(socket);
        }
    }

    /** The request's header lines, names in lower case, up to the empty line. */
    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new HashMap<>();
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1; ) {
            if (b != '\n') {
                line.write(b);
                continue;
            }
            String text = line.toString(StandardCharsets.UTF_8).trim();
            line.reset();
            if (text.isEmpty()) {
                return headers;
            }
            int colon = text.indexOf(':');
            if (colon > 0) {
                headers.put(text.substring(0, colon).trim().toLowerCase(Locale.ROOT), text.substring(colon + 1).trim());
            }
        }
        throw new IOException("connection closed in the handshake");
    }

    /** Reads the client's (masked) frames: a ping is answered with a pong, a close with a close. */
    private static void readFrames(Socket socket, DataInputStream in) throws IOException {
        while (true) {
            int first = in.readUnsignedByte();
            int second = in.readUnsignedByte();
            long length = second & 0x7F;
            if (length == 126) {
                length = in.readUnsignedShort();
            } else if (length == 127) {
                length = in.readLong();
            }
            byte[] mask = new byte[4];
            if ((second & 0x80) != 0) {
                in.readFully(mask);
            }
            byte[] payload = new byte[(int) length];
            in.readFully(payload);
            for (int i = 0; i < payload.length; i++) {
                payload[i] ^= mask[i % 4];
            }
            int opcode = first & 0x0F;
            if (opcode == PING) {
                send(socket, PONG, payload);
            } else if (opcode == CLOSE) {
                send(socket, CLOSE, payload);
                return;
            }
        }
    }

    /** One unmasked, final frame, as a server sends it. */
    private static void send(Socket socket, int opcode, byte[] payload) throws IOException {
        synchronized (socket) {
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >>> 8);
                frame.write(payload.length & 0xFF);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) {
                    frame.write((int) ((long) payload.length >>> shift) & 0xFF);
                }
            }
            frame.write(payload);
            OutputStream out = socket.getOutputStream();
            out.write(frame.toByteArray());
            out.flush();
        }
    }
}
