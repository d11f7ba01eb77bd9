/*
 * Checks every class in the model package whose file ends in Model.java. It finds them by walking
 * the source tree and loads each one by name. Reflection on each model's post method gives the
 * answer type, and the first method of its nested service gives the HTTP method and path. post is
 * called with distinct string values against the MockWebServer of the Portal rule. The recorded
 * request and the parsed result are then checked. A second test pins how one model maps its
 * positional arguments.
 */
package com.qualeria.culturalSuQian.mvc.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.qualeria.culturalSuQian.Portal;
import com.qualeria.culturalSuQian.mvc.model.Calendar.CalendarEventListModel;

import io.reactivex.Flowable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.http.GET;
import retrofit2.http.POST;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Rule
    public final Portal portal = new Portal();
    private final MockWebServer server = portal.server;

    private static List<Class<?>> models() throws Exception {
        // The path is relative to the working directory, so the test must run from the module
        // folder that holds src/main/java.
        Path root = Paths.get("src/main/java");
        List<Class<?>> models = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve("com/qualeria/culturalSuQian/mvc/model"))) {
            for (Path file : files.filter(f -> f.toString().endsWith("Model.java")).collect(Collectors.toList())) {
                // For example, the file mvc/model/Calendar/CalendarEventListModel.java under the
                // root becomes
                // com.qualeria.culturalSuQian.mvc.model.Calendar.CalendarEventListModel.
                String name = root.relativize(file).toString().replace('/', '.').replace(".java", "");
                models.add(Class.forName(name));
            }
        }
        return models;
    }

    /** The HTTP method and path that the model's service declares. */
    private static String[] route(Class<?> model) {
        // Only the first declared method of each nested class is looked at, and the first GET or
        // POST found wins. getDeclaredMethods has no fixed order, so this relies on each service
        // declaring one method.
        for (Class<?> service : model.getDeclaredClasses()) {
            for (Annotation annotation : service.getDeclaredMethods()[0].getAnnotations()) {
                if (annotation instanceof POST) {
                    return new String[]{"POST", ((POST) annotation).value()};
                } else if (annotation instanceof GET) {
                    return new String[]{"GET", ((GET) annotation).value()};
                }
            }
        }
        throw new AssertionError("no route in " + model);
    }

    @Test
    public void everyModelSendsItsValuesToItsPathAndParsesTheAnswer() throws Exception {
        List<Class<?>> models = models();
        // The count is pinned, so adding or removing a model fails here until the number is
        // updated.
        assertEquals(63, models.size());
        for (Class<?> model : models) {
            Method post = post(model);
            // post returns Flowable<X>, and X is the answer type. X counts as a list when it is
            // itself parameterized, such as List<Item>.
            Type answer = ((ParameterizedType) post.getGenericReturnType()).getActualTypeArguments()[0];
            boolean list = answer instanceof ParameterizedType;
            server.enqueue(new MockResponse().setBody(list ? "[{}]" : "{\"status\":\"200\"}"));
            Object[] values = new Object[post.getParameterCount()];
            for (int i = 0; i < values.length; i++) {
                // Each value holds non-ASCII text, '&' and '=', so it must survive query or body
                // encoding. Each one is also unique per parameter and model, for example
                // "值0&=CalendarEventListModel".
                values[i] = "值" + i + "&=" + model.getSimpleName();
            }

            // newInstance needs a public no-argument constructor. blockingFirst waits until the
            // enqueued answer has been parsed.
            Object result = ((Flowable<?>) post.invoke(model.newInstance(), values)).blockingFirst();
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            String[] route = route(model);
            assertEquals(model.getName(), route[0], request.getMethod());
            assertTrue(model.getName(), request.getHeader("Cache-Control").startsWith("public, max-age="));
            HttpUrl url = request.getRequestUrl();
            // The path is normalized before comparing. For example, "appUser/x.do?" becomes
            // "//appUser/x.do?", then "/appUser/x.do?", then "/appUser/x.do".
            assertEquals(model.getName(), ("/" + route[1]).replace("//", "/").replace("?", ""), url.encodedPath());
            // Values are collected from the decoded query and from the top-level values of a JSON
            // body. Membership is checked regardless of the key, so this proves each value was
            // sent but not under which name.
            Set<Object> sent = new HashSet<>();
            for (String name : url.queryParameterNames()) {
                sent.add(url.queryParameter(name));
            }
            String body = request.getBody().readUtf8();
            if (!body.isEmpty()) {
                sent.addAll(new Gson().fromJson(body, Map.class).values());
            }
            for (Object value : values) {
                assertTrue(model.getName() + " lost " + value, sent.contains(value));
            }
            // For a list answer the raw type, such as List, is checked. Otherwise the declared
            // class itself is checked.
            Class<?> type = (Class<?>) (list ? ((ParameterizedType) answer).getRawType() : answer);
            assertTrue(model.getName(), type.isInstance(result));
            if (list) {
                // The first element's class must equal the declared element type exactly; a
                // subclass would fail.
                assertTrue((Class<?>) ((ParameterizedType) answer).getActualTypeArguments()[0] == ((List<?>) result).get(0).getClass());
            }
        }
    }

    /**
     * getMethods includes inherited public methods and has no fixed order, so this relies on the
     * model having only one public method named post.
     */
    private static Method post(Class<?> model) {
        for (Method method : model.getMethods()) {
            if (method.getName().equals("post")) {
                return method;
            }
        }
        throw new AssertionError("no post in " + model);
    }

    @Test
    public void calendarListSendsLatitudeAsLat() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        // The fourth argument is "118.3" and the fifth is "33.9". The assertions show that the
        // fifth goes out as lat and the fourth as lon.
        new CalendarEventListModel().post("u", "2026-12-16", "1", "118.3", "33.9", "1", "10").blockingFirst();
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("33.9", url.queryParameter("lat"));
        assertEquals("118.3", url.queryParameter("lon"));
    }
}
