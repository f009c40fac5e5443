/*
 * Wraps one Eclipse Paho blocking MqttClient held in a static field, so every MqttManager instance
 * shares the same connection while the connect options live on the instance. A caller gets the
 * lazily created singleton from getInstance, calls createConnect to build options, replace any
 * earlier client and connect, then uses publish and subscribe, which do nothing while no client
 * exists or it is disconnected. Broker events go to mCallback, which only prints them. release
 * disconnects and drops the singleton, so the next getInstance builds a fresh manager.
 */
package com.android.business.mqttlib;

import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence;

public class MqttManager {
    public MqttConnectOptions conOpt;
    /**
     * Static, so it outlives release, which only disconnects it; createConnect is the one place
     * that assigns it, after disconnecting and closing the previous client.
     */
    public static MqttClient client;
    public static MqttManager mInstance = null;

    /**
     * The outer null test skips locking once an instance exists; the inner test stops two threads
     * that both passed the outer test from each creating one.
     */
    public static MqttManager getInstance() {
        if (mInstance == null) {
            synchronized (MqttManager.class) {
                if (mInstance == null) {
                    mInstance = new MqttManager();
                }
            }
        }
        return mInstance;
    }

    public MqttManager() {

    }

    /**
     * If disconnecting throws, the error is logged and mInstance stays set, because the assignment
     * after disConnect is skipped.
     */
    public static void release() {
        try {
            if (mInstance != null) {
                disConnect();
                mInstance = null;
            }
        } catch (Exception e) {
            Log.e("MqttManager", "release : " + e.toString());
        }
    }

    /**
     * Errors are logged rather than thrown, so a failed connect can leave client assigned but
     * unconnected; callers should check isConnected.
     */
    public void createConnect(String serverURI, String username, String password, String clientId, String lastInfoTopic) {
        String tmpPath = System.getProperty("java.io.tmpdir");
        // Paho keeps in-flight QoS 1 and 2 message state as files under the JVM temp directory.
        MqttDefaultFilePersistence dataStore = new MqttDefaultFilePersistence(tmpPath);
        try {
            // 连接设置
            conOpt = new MqttConnectOptions();
            // 设置连接的MQTT版本
            conOpt.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1_1);

            // 是否清空客户端的连接记录。若为true，则断开后，broker将自动清除该客户端连接信息
            conOpt.setCleanSession(false);
            // 设置会话心跳时间，单位为秒
            conOpt.setKeepAliveInterval(10);

            // Username and password are each applied only when non-null. With clean session off,
            // the broker keeps this clientId's subscriptions and queued messages across
            // disconnects. The will makes the broker publish the retained payload close at QoS 2
            // on lastInfoTopic if this client drops without a normal disconnect.
            if (username != null) {

                // 设置连接的用户名
                conOpt.setUserName(username);
            }

            if (password != null) {
                // 设置连接的密码
                conOpt.setPassword(password.toCharArray());
            }

            // 设置遗嘱
            conOpt.setWill(lastInfoTopic, "close".getBytes(), 2, true);

            // 设置自动重连
            conOpt.setAutomaticReconnect(true);
            if (client != null) {
                try {
                    if (client.isConnected()) {
                        client.disconnect();
                    }
                    client.close();
                } catch (MqttException e) {
                    Log.e("MqttManager", "close : " + e.toString());
                }
            }
            // Construct a blocking MQTT client instance
            client = new MqttClient(serverURI, clientId, dataStore);
            //设置回调
            client.setCallback(mCallback);
            // Automatic reconnect restores the link after a loss, and connectComplete is then
            // called with reconnect set to true.
            doConnect();
        } catch (MqttException e) {
            Log.e("MqttManager", "creatConnect : " + e.toString());
        }
    }

    /**
     * Blocks until the broker answers or the attempt fails; failures are only logged. Does nothing
     * before createConnect has assigned a client.
     */
    public void doConnect() {
        if (client != null) {
            try {
                client.connect(conOpt);
            } catch (Exception e) {
                Log.e("MqttManager", "doConnect : " + e.toString());
            }
        }
    }

    /**
     * The message is dropped silently when there is no live connection; publish errors are logged,
     * not thrown.
     */
    public void publish(String topic, int qos, byte[] mes) {
        if (client == null || !client.isConnected()) {
            return;
        }
        MqttMessage message = new MqttMessage(mes);
        message.setPayload(mes);
        message.setQos(qos);
        try {
            client.publish(topic, message);
        } catch (MqttException e) {
            Log.e("MqttManager", "publish : " + e.toString());
        }
    }

    /**
     * Same as the byte overload, with the string encoded in the platform default charset.
     */
    public void publish(String topic, int qos, String mes) {
        if (client == null || !client.isConnected()) {
            return;
        }
        MqttMessage message = new MqttMessage(mes.getBytes());
        message.setPayload(mes.getBytes());
        message.setQos(qos);
        try {
            client.publish(topic, message);
        } catch (MqttException e) {
            Log.e("MqttManager", "publish : " + e.toString());
        }
    }

    /**
     * Skips silently when disconnected, so a subscription requested before the connection is up is
     * not made.
     */
    public void subscribe(String topic, int qos) {
        if (client == null || !client.isConnected()) {
            return;
        }
        try {
            client.subscribe(topic, qos);
        } catch (MqttException e) {
            Log.e("MqttManager", "subscribe : " + e.toString());
        }

    }

    public static void disConnect() throws MqttException {
        if (client != null && client.isConnected()) {
            client.disconnect();
        }
    }

    public static boolean isConnected() {
        if (client != null && client.isConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Each callback only prints; messageArrived decodes the payload with the platform default
     * charset and does nothing else with it.
     */
    public MqttCallback mCallback = new MqttCallbackExtended() {
        @Override
        public void connectComplete(boolean reconnect, String serverURI) {
            System.out.println("MqttManager connectComplete");
        }

        @Override
        public void connectionLost(Throwable cause) {
            System.out.println("MqttManager connectionLost");
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
            System.out.println("MqttManager messageArrived" + new String(message.getPayload()));
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            System.out.println("MqttManager deliveryComplete");
        }
    };

}
