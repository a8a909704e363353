/*
 * Tests the act encoding against the test server from AppTestBase. A plain query must come back
 * unchanged from encodeUrl followed by Act.decode. A real request built with encodeUrl must return
 * the server's districts. A literal encoded value sent through the API service must get a
 * successful answer.
 */
package com.m.dongdaoz;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.entity.Getdiqu;
import com.m.dongdaoz.entity.SearchTiaojian;
import com.m.dongdaoz.server.Act;
import com.m.dongdaoz.server.Model;
import com.m.dongdaoz.utils.NetUtils;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The act protocol that the app and its server share (StringUtil.encodeUrl and the server's decoding). */
public class ActProtocolTest extends AppTestBase {

    @Test
    public void appEncodedRequestReachesServerAsSameParameters() {
        // Spaces, commas, plus, equals, slash, colon and Chinese characters must all survive the
        // round trip unchanged.
        String plain = "parm=AddFedback&userguid=u 1&neirong=你好, a+b=c/d 10:30";
        assertEquals(plain, Act.decode(StringUtil.encodeUrl(plain)));

        // The one-element array lets the anonymous callback store the body, since captured locals
        // must be effectively final.
        final String[] body = new String[1];
        new NetUtils() {
            @Override
            protected void dataProcess(String data) {
                body[0] = data;
            }
        }.requestNet(Config.DEFAULT_URL + StringUtil.encodeUrl("parm=getdiqu&diqu=10"));
        // The request answers asynchronously, so the test waits until the callback has stored the
        // body.
        waitFor(() -> body[0] != null);
        List<String> districts = new ArrayList<>();
        for (Getdiqu.ListEntity e : new Gson().fromJson(body[0], Getdiqu.class).getList()) districts.add(e.getValue());
        List<String> expected = new ArrayList<>();
        for (Model.Area a : server.areas) {
            // The expected names are the children of area "10", matching diqu=10 in the request,
            // in server order, since list equality depends on order.
            if (a.id.equals("10")) for (Model.Area d : a.children) expected.add(d.name);
        }
        assertEquals(expected, districts);
    }

    @Test
    public void preEncodedLiteralOfChildFragment33IsAnswered() {
        SearchTiaojian answer = NetWorkUtils.getMyAPIService()
                .getSearchTiaojian("http://api.recruit.example/?act=cg=ybT1TZWFyY2hUaWFvamlhbGF= ").toBlocking().first();
        assertEquals("1", answer.getState());
        // The salary list must have as many entries as the server holds.
        assertEquals(server.salaries.size(), answer.getListYuexin().size());
    }
}
