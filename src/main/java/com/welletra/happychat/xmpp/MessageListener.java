/*
 * Receives incoming chat messages from Smack and posts each to the UI handler as a ProcessPacket,
 * whose run method forwards qualifying bodies to ChatManager with the stanza id and sender. The
 * static helpers sit outside that path: sendAcknowledge sends a receipt stanza through the shared
 * XMPP connection, using parseBareAddress on the connection's own address.
 */
package com.welletra.happychat.xmpp;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.welletra.happychat.chat.ChatManager;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.chat2.Chat;
import org.jivesoftware.smack.chat2.IncomingChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.stringprep.XmppStringprepException;

import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

public class MessageListener implements IncomingChatMessageListener {

    public Context context;
    public Handler uiHandler;
	public MessageListener(Context context, Handler uiHandler) {
        this.context = context;
        this.uiHandler = uiHandler;
	}

	/**
	 * Cuts a JID string at its first slash: "user@host/phone" gives "user@host", a string with no
	 * slash comes back unchanged, a leading slash gives an empty string and null stays null.
	 */
	public static String parseBareAddress(String from) {
		if (from == null)
			return null;
		int slash = from.indexOf("/");
		if (slash < 0)
			return from;
		else if (slash == 0)
			return "";
		else
			return from.substring(0, slash);
	}

	/**
	 * Sends an empty-bodied chat stanza whose id is packetId, an underscore and userId (42 and
	 * "u7" give "42_u7"). Recipients whose domain contains "conference" in any letter case get
	 * nothing, and nothing is sent while the connection is unauthenticated.
	 */
	public static void sendAcknowledge(Jid toJid,String userId,int packetId) throws XmppStringprepException {
		if(!toJid.getDomain().toString().toLowerCase().contains("conference")) {
			Message message = new Message(toJid, Message.Type.chat);
			message.setStanzaId(packetId + "_" + userId);
			message.setFrom(JidCreate.from(parseBareAddress(String.valueOf(XMPP.getInstance().getXmppConnection().getUser()))));
			message.setTo(toJid);
			message.setBody("");
			if (XMPP.getInstance().getXmppConnection().isAuthenticated()) {
				try {
					XMPP.getInstance().getXmppConnection().sendStanza(message);
				} catch (SmackException.NotConnectedException e) {
					e.printStackTrace();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// Run on UI-Thread
	public class ProcessPacket implements Runnable {
		public Message packet;

		public ProcessPacket(Message packet) {
			this.packet = packet;
		}

		public void run() {
            final Message message = this.packet;
            if (XmppService.isLoggingEnabled()) {
                Log.d(XmppService.CHAT_LOG, "xmpp - MESSAGE_LISTENER -  Xmpp message received: " + message);
            }
            // Chat messages with a body are forwarded; any other message is forwarded only when
            // its body is exactly "chat".
            if (message.getType() == Message.Type.chat && message.getBody() != null) {
                ChatManager.getInstance().parseMessagePacketFromXmpp(message.getBody(), message.getStanzaId(), message.getFrom());
            }else{
                if ("chat".equals(message.getBody())) {
                    ChatManager.getInstance().parseMessagePacketFromXmpp(message.getBody(), message.getStanzaId(), message.getFrom());
                }
            }
		}
	}

    @Override
    public void newIncomingMessage(EntityBareJid from, Message message, Chat chat) {
        uiHandler.post(new ProcessPacket(message));
    }
}
