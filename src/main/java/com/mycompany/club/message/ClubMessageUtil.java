/*
 * Sends a push notification by POSTing a JSON body to a configured URL. Spring injects the URL
 * through an instance setter into a static field, so the static send method has a URL only after
 * the bean has been created.
 */
package com.mycompany.club.message;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ClubMessageUtil {

	private static String pushUrl;

	@Value("${push.url}")
	public void setPushUrl(String url) {
		pushUrl = url;
	}

	/**
	 * The message text is sent as both title and description, and deviceType is android when the
	 * flag is set, ios otherwise.
	 */
	public static void send(String channelId, String message, boolean android, Integer messageType) throws IOException {
		JSONObject push = new JSONObject();
		push.put("channelId", channelId);
		push.put("deviceType", android ? "android" : "ios");
		push.put("title", message);
		push.put("description", message);
		push.put("messageType", messageType);
		HttpURLConnection conn = (HttpURLConnection) new URL(pushUrl).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(push.toJSONString().getBytes(StandardCharsets.UTF_8));
		}
		// Any response code other than 200 fails the call with an IOException carrying that code.
		if (conn.getResponseCode() != 200) {
			throw new IOException("push failed: " + conn.getResponseCode());
		}
	}
}
