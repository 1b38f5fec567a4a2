/*
 * Reads text stored under a fixed id through ChannelFileReader, parses it as a flat JSON object
 * into a string map, and splits off the "channel" value into a ChannelInfo alongside the remaining
 * keys.
 */
package com.talletra.apk.reader;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelReader {
	public static final String CHANNEL_KEY = "channel";

	private ChannelReader() {
	}

	public static String readText(File apkFile) {
		return ChannelFileReader.readString(apkFile, 1903654775);
	}

	public static Map<String, String> readJsonMap(File apkFile) {
		try {
			String text = readText(apkFile);

			if (text == null) {
				return null;
			}

			JSONObject jsonObject = new JSONObject(text);
			Iterator<?> keysItr = jsonObject.keys();
			Map<String, String> map = new HashMap<String, String>();

			while (keysItr.hasNext()) {
				String key = keysItr.next().toString();
				map.put(key, jsonObject.getString(key));
			}

			return map;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static ChannelInfo readChannel(File apkFile) {
		Map<String, String> map = readJsonMap(apkFile);

		if (map == null) {
			return null;
		}

		String channel = map.get(CHANNEL_KEY);
		// Removing the key before wrapping leaves only the other keys in the map given to
		// ChannelInfo; an absent channel gives a null channel, not a null result.
		map.remove(CHANNEL_KEY);
		return new ChannelInfo(channel, map);
	}
}
