/*
 * Looks up a city's id from its display name. It reads a JSON array of city entries saved in
 * shared preferences under the key given to the constructor. Gson parses that array into
 * Getdiqu.ListEntity objects, and the lookup scans them for a value equal to the name. The id "10"
 * is the fallback for every miss.
 */
package com.m.dongdaoz.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.m.dongdaoz.entity.Getdiqu;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KeyAndValueUtilNew {

    private Context mContext;
    private String spkey;

        public KeyAndValueUtilNew(Context contect,String spkey){
        this.mContext = contect;
            this.spkey = spkey;
    }


    /**
     * Returns the id of the first entry whose value equals cityname exactly, so duplicate names
     * resolve to the earlier entry. An empty name, an empty stored string (which Gson parses to
     * null), an empty list or no match all return "10". For example, a stored list [{id "3", value
     * "A"}] with cityname "A" returns "3", and with "B" returns "10".
     */
    public String getCityIdByCityName(String cityname){
        if(TextUtils.isEmpty(cityname)) {
            return "10";
        }else{
            String cityString = (String) SPUtils.get(mContext, spkey, "");
            Log.d("KeyAndValueUtilNew","保存的城市" + cityString);
            if (cityString != null){
                //解析json数据获得value对应的id
                Gson gson = new Gson();
                Type type = new TypeToken<List<Getdiqu.ListEntity>>() {}.getType();
                List<Getdiqu.ListEntity> diquLsit = new ArrayList<Getdiqu.ListEntity>();
                diquLsit = gson.fromJson(cityString, type);

                if (diquLsit != null && diquLsit.size() > 0){
                    for (int i = 0; i < diquLsit.size(); i++){
                        if (cityname.equals(diquLsit.get(i).getValue())){
                            return diquLsit.get(i).getId();
                        }
                    }
                }

            }
        }


            return "10";
    }





}
