/*
 * Reads the bundled city.json asset into a string once, at construction, then answers province,
 * city and district lookups by reparsing that string on every call. The JSON is an array of
 * provinces, each with a name and a city array. Each city entry has a name and an area array of
 * district name strings. Callers choose a province, then a city, passing the chosen names back in.
 * A parse failure is only logged, so a getter then returns whatever it had collected before the
 * failure, possibly an empty list.
 */
package com.tortatia.ndb.helper;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityDataProvider {

    private Context context;
    /**
     * Used only while loadCityJson reads the asset.
     */
    private InputStream inputStream;
    /**
     * Stays empty when the asset read fails; parsing it then throws JSONException, which each
     * getter catches, so it returns an empty list.
     */
    private String jsonText = "";
    private List<String> provinces;
    private List<String> cities;
    /**
     * Each getter replaces its list with a new one on every call, so a list returned earlier is
     * not changed by later calls.
     */
    private List<String> districts;  //当前省份  当前城市   当前地区

    public CityDataProvider(Context context) {
        this.context = context;
        loadCityJson();
    }

    //得到省份集合
    public List<String> getProvinces() {

        // Names come back in the order the provinces appear in the file.
        provinces = new ArrayList<String>();

        try {

            JSONArray array = new JSONArray(jsonText);

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String provinceName = object.getString("name");
                provinces.add(provinceName);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return provinces;
    }

    public List<String> getCities(String currentProvince) {

        cities = new ArrayList<String>();

        try {

            JSONArray provinceArray = new JSONArray(jsonText);
            for (int i = 0; i < provinceArray.length(); i++) {

                JSONObject provinceObject = provinceArray.getJSONObject(i);

                String provinceName = provinceObject.getString("name");
                // Names are matched exactly, so an unknown province gives an empty list; if two
                // provinces share a name, their cities are appended one after the other.
                if (provinceName.equals(currentProvince)) {

                    JSONArray cityArray = provinceObject.getJSONArray("city"); //得到城市数组

                    for (int j = 0; j < cityArray.length(); j++) {
                        JSONObject currentCityObject = cityArray.getJSONObject(j);
                        String currentCity = currentCityObject.getString("name");
                        cities.add(currentCity);
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return cities;
    }

    public List<String> getDistricts(String currentProvince, String currentCity) {

        districts = new ArrayList<String>();

        try {

            JSONArray provinceArray = new JSONArray(jsonText);
            for (int i = 0; i < provinceArray.length(); i++) {

                JSONObject provinceObject = provinceArray.getJSONObject(i);

                String provinceName = provinceObject.getString("name");
                if (provinceName.equals(currentProvince)) {
                    JSONArray cityArray = provinceObject.getJSONArray("city"); //得到城市数组

                    for (int j = 0; j < cityArray.length(); j++) {

                        JSONObject cityObject = cityArray.getJSONObject(j);

                        // Both province and city names must match; districts are plain strings in
                        // area, not objects as cities are.
                        if (cityObject.getString("name").equals(currentCity)) {

                            JSONArray districtArray = cityObject.getJSONArray("area");

                            for (int k = 0; k < districtArray.length(); k++) {
                                String districtName = districtArray.getString(k);


                                districts.add(districtName);
                            }

                        }

                    }


                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return districts;
    }


    /**
     * Called by the constructor; it returns the text it stores, and calling it again rereads the
     * asset.
     */
    public String loadCityJson() {
        AssetManager assetManager = context.getAssets();

        try {
            inputStream = assetManager.open("city.json");

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            byte[] bytes = new byte[4096];
            int len;

            // Copies in 4096-byte chunks until read returns -1 at the end of the stream.
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);
            }
            inputStream.close();

            // Bytes are decoded with the platform default charset.
            jsonText = new String(outputStream.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonText;
    }
}
