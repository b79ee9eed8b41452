/*
 * Static helpers over one private SharedPreferences file named "data", reached through appContext.
 * Every write commits synchronously before returning. String lists are stored as a single string,
 * with each item followed by '#'.
 */
package app.relation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PrefsStore {
	/**
	 * Must be set through setContext before any read or write; every method dereferences it.
	 */
	public static Context appContext;
	
	public static void setContext(Context context){
		appContext = context;
	}
	
	/**
	 * A missing key reads as 0.
	 */
	public static int readInt(String field){
		return appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getInt(field, 0);
	}
	
	public static int readIntOrDefault(String field, int defValue){
		return appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getInt(field, defValue);
	}

	public static void writeInt(String field,int value){
		SharedPreferences sp = appContext.getSharedPreferences("data", Context.MODE_PRIVATE);  
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(field, value);
		// commit writes synchronously, so the value is stored once this method returns.
		editor.commit();
	}

	public static float readFloat(String field, float def) {
		return appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getFloat(field, def);
	}

	public static void writeFloat(String field, float value) {
		SharedPreferences sp = appContext.getSharedPreferences("data", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putFloat(field, value);
		editor.commit();
	}
	
	public static boolean readBoolean(String field){
		return appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean(field, false);
	}

	public static void writeBoolean(String field,boolean value){
		SharedPreferences sp = appContext.getSharedPreferences("data", Context.MODE_PRIVATE);  
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(field, value);
		editor.commit();
	}
	
	/**
	 * A missing key reads as "", which gives an empty list. Empty pieces are dropped, so "a#b#"
	 * gives [a, b]. An item that held '#' comes back as several items, and empty items are lost.
	 */
	public static List<String> readStringList(String field){
		String s = appContext.getSharedPreferences("data", Context.MODE_PRIVATE).getString(field, "");
		List<String> list = new ArrayList<String>();
		String[] strs = s.split("#");
		for(int i=0;i<strs.length;i++){
			if(!TextUtils.isEmpty(strs[i])){
				list.add(strs[i]);
			}
		}
		return list;
	}
	
	/**
	 * A null or empty list is stored as "", which reads back as an empty list.
	 */
	public static void writeStringList(String field, List<String> list){
		String result = "";
		if(list != null && list.size()>0){
			for(String s : list){
				result += s;
				result += "#";
			}
		}
		SharedPreferences sp = appContext.getSharedPreferences("data", Context.MODE_PRIVATE);  
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(field, result);
		editor.commit();
	}
}
