/*
 * Stores app settings in one SharedPreferences file, using the file name and "flutter." key prefix
 * that Flutter's shared_preferences plugin uses on Android. init must supply a Context before any
 * other call, because every accessor opens the cached instance through the static context. The
 * primitive get/put methods use prefixed keys. Objects, lists and maps go through Java
 * serialization into Base64 strings via put/get, while AdObject maps are stored as Gson JSON under
 * unprefixed keys. Every write uses commit().
 */
package com.example.cartoon360.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.example.cartoon360.detail.AdObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SpUtils {

    /**
     * app启动次数
     */
    public static final String APP_LAUNCH_COUNT ="app_launch_count";
    /**
     * 是否显示开屏埋单获益
     */
    public static final String AD_SHOW_OPEN_SCREEN_BANNER="ad_show_open_screen_banner";
    public static final String AD_SHOW_BANNER="ad_show_banner";
    public static final String AD_SHOW_INSERT_SCREEN="ad_show_insert_screen";
    public static final String AD_SHOW_INFO_FLOW="ad_show_info_flow";
    public static final String AD_SHOW_INCENTIVE_VIDEO="ad_show_incentive_video";


    /**
     * 每隔几次启动展示
     */
    public static final String AD_OPEN_SCREEN_COUNT= "ad_open_screen_count";
    public static final String AD_BANNER_COUNT= "ad_banner_count";
    public static final String AD_INFO_FLOW_COUNT= "ad_info_flow_count";
    public static final String AD_INCENTIVE_VIDEO_COUNT= "ad_incentive_video_count";
    /**
     * getKey adds this to every key, but getHashMap and saveHashMap do not use it.
     */
    private static String _prefix = "flutter.";

    public static final String APP_PUSH_ENABLE ="app_push_enable";
    public static final String PHONE_TOKEN ="phone_token";
    /**
     * Must be set by init before any accessor runs, since getInstance reads it on first use.
     */
    private static Context context;

    public static void init(Context context) {
        SpUtils.context = context;
    }

    /**
     * Created once from the first context that reaches getInstance; later contexts are ignored.
     */
    private static SharedPreferences mInstance;
    private static SharedPreferences getInstance(Context context) {
        if (mInstance == null) {
            mInstance = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        }

        return mInstance;
    }

    /**
     * commit() writes synchronously on the calling thread, and its boolean result is ignored.
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getInstance(context).edit();
        editor.putString(getKey(key), value);
        editor.commit();
    }


    /**
     * For example, key "phone_token" becomes "flutter.phone_token".
     */
    private static String getKey(String key) {
        return _prefix + key;
    }

    public static String getString(String key) {
        // A missing key returns "", not null.
        return getInstance(context).getString(getKey(key), "");
    }

    public static String getString(String key, String defaultValue) {
        return getInstance(context).getString(getKey(key), defaultValue);
    }



    public static void putBoolean(String key, boolean value)
    {
        SharedPreferences.Editor editor = getInstance(context).edit();
        editor.putBoolean(getKey(key), value);
        editor.commit();
    }

    /**
     * 根据key取值
     * @param defValue  默认值
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return  getInstance(context).getBoolean(getKey(key), defValue);
    }



    public static void putLong(String key, long value)
    {
        SharedPreferences.Editor editor = getInstance(context).edit();
        editor.putLong(getKey(key), value);
        editor.commit();
    }

    /**
     * 根据key取值
     * @param defValue  默认值
     */
    public static long getLong(String key, long defValue) {
        return  getInstance(context).getLong(getKey(key), defValue);
    }

    public static void putInt(String key, int value)
    {
        SharedPreferences.Editor editor = getInstance(context).edit();
        editor.putInt(getKey(key), value);
        editor.commit();
    }


    /**
     * 根据key取值
     * @param defValue  默认值
     */
    public static int getInt(String key, int defValue) {
        return  getInstance(context).getInt(getKey(key), defValue);
    }



    /**
     * If serialization fails, for example because of a non-serializable field inside obj, the
     * stack trace is printed and nothing is written. A null obj leaves any old value in place.
     */
    public static <T extends Serializable> void putObject(String key, T obj) {
        try {
            put(key, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is missing, empty or cannot be read back. The cast to T is
     * unchecked, so a stored value of another type shows up as a ClassCastException at the
     * caller's assignment, outside this catch.
     */
    public static <T extends Serializable> T getObject(String key) {
        try {
            return (T) get(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

	/**
	 * 泛型 list序列化 本地存储
	 * @param key SharedPreferences-key
	 * @param lists 需要存储的对象数组 对象类必须实现Serializable接口
	 */
	public static void putList(String key, List<? extends Serializable> lists) {
		try {
			put(key, lists);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 泛型 list反序列化 本地读取
	 * @param key SharedPreferences-key
	 * @return List<E>
	 */
	public static <E extends Serializable> List<E> getList(String key) {
		try {
			return (List<E>) get(key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 泛型 map序列化保存
	 */

	public static <K extends Serializable, V extends Serializable> void putMap(
			String key, Map<K, V> map) {
		try {
			put(key, map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 泛型map反序列化读取
	 * @return Map<K,V>
	 */
	public static <K extends Serializable, V extends Serializable> Map<K, V> getMap(
			String key) {
		try {
			return (Map<K, V>) get(key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 序列化对象
	 *
	 * @throws IOException
	 */
	private static void put(String key, Object obj) throws IOException {
		// Returning before writing keeps the previous value under this key.
		if (obj == null) {
			return;
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(obj);
		// 将对象放到OutputStream中
		// 将对象转换成byte数组，并将其进行base64编码
		String objectStr = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
		bos.close();
		oos.close();

		// Goes through putString, so this key gets the prefix like the primitive values do.
		putString(key, objectStr);
	}

	/**
	 * 反序列化对象
	 *
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	private static Object get(String key) throws IOException,
			ClassNotFoundException {

		String wordBase64 = getString(key);
		// A missing key gives "" from getString, which is turned into null here without decoding.
		if(TextUtils.isEmpty(wordBase64)){
			return null;
		}
		// 将base64格式字符串还原成byte数组
		byte[] objBytes = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);
		ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
		ObjectInputStream ois = new ObjectInputStream(
				bais);
		// 将byte数组转换成对象
		Object obj = ois.readObject();
		bais.close();
		ois.close();
		// 返回对象
		return obj;
	}


    /**
     * Reads the raw, unprefixed key and parses the JSON with Gson into a LinkedHashMap, which
     * keeps entry order. A missing key gives "", for which Gson returns null.
     */
    public static LinkedHashMap<Object, AdObject> getHashMap(String key){
	    SharedPreferences sharedPreferences =getInstance(context);
        String records = sharedPreferences.getString(key, "");
        TypeToken<LinkedHashMap<Object, AdObject>> typeToken = new TypeToken<LinkedHashMap<Object, AdObject>>(){};
        Type type = typeToken.getType();
        Gson gson = new Gson();
        return gson.fromJson(records, type);
    }

	/**
	 * Writes the Gson JSON under the raw key, so it must be read back with getHashMap and not with
	 * getString, which adds the prefix.
	 */
	public static  void saveHashMap(LinkedHashMap<Object, AdObject> linkAdObject,String key){
		Gson gson = new Gson();
		String jsonString  = gson.toJson(linkAdObject);
		SharedPreferences sharedPreferences =getInstance(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key,jsonString);
		editor.commit();
	}

	/**
	 * Adds the prefix, so it removes values written by the put methods but not maps saved by
	 * saveHashMap under the same name.
	 */
	public static void remove(String key) {
		SharedPreferences.Editor editor = getInstance(context).edit();
		editor.remove(getKey(key));
		editor.commit();
	}
}
