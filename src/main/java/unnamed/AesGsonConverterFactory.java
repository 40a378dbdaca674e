/*
 * Retrofit converter factory that accepts response bodies either encrypted or as plain JSON.
 * Request bodies go straight to a stock GsonConverterFactory. For responses it looks up a Gson
 * TypeAdapter for the target type and wraps it in AesResponseBodyConverter. That converter reads
 * the body as text, passes it through UserSessionManager.decryptData, and parses whichever text it
 * ends up with.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AesGsonConverterFactory extends Converter.Factory {
    /**
     * Built in the constructor with GsonConverterFactory's defaults, not from the Gson passed in,
     * and used only for request bodies.
     */
    public GsonConverterFactory gsonFactory;
    public final Gson gson;

    public class AesResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        public final Gson gson;
        public final TypeAdapter<T> adapter;

        public AesResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        /**
         * Parses the text with the adapter; any exception while reading is printed and turned into
         * a null result rather than thrown to Retrofit.
         */
        public final T fromJson(String json) {
            Reader reader = this.createReader(json);
            JsonReader jsonReader = this.gson.newJsonReader(reader);
            Object t;
            try {
                t = (T) this.adapter.read(jsonReader);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }finally {
                // Closing sits in finally, so both readers are released whether parsing succeeded
                // or not; a close failure is only printed.
                try {
                    reader.close();
                    jsonReader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            return (T) t;
        }

        public final Reader createReader(String json) {
            StringReader reader = new StringReader(json);
            return reader;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() consumes the whole body, so from here on origin is the only copy of the
            // response text.
            String origin = value.string();
            String result = UserSessionManager.INSTANCE.decryptData(origin);
            Log.i("AesGsonConverterFactory", "解密前");
            // 若解密结果为空，说明不是加密内容，尝试转换原始类型
            // 否则尝试转换解密后的类型
            if (TextUtils.isEmpty(result)) {
                Log.i("AesGsonConverterFactory", "原始json");
                // TextUtils.isEmpty is true for null as well as an empty string, so either outcome
                // of decryptData falls back to parsing origin.
                return fromJson(origin);
            }
            Log.i("AesGsonConverterFactory", "解密后");
            return fromJson(result);
        }
    }

    public AesGsonConverterFactory(Gson gson) {
        this.gsonFactory = GsonConverterFactory.create();
        if (gson == null) {
            throw new NullPointerException("gson == null");
        } else {
            this.gson = gson;
        }
    }

    public static AesGsonConverterFactory create() {
        return create(new Gson());
    }

    public static AesGsonConverterFactory create(Gson gson) {
        return new AesGsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    @Nullable
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up for each requested type, so the converter parses straight into
        // that type.
        final TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new AesResponseBodyConverter(gson, adapter);
    }
}
