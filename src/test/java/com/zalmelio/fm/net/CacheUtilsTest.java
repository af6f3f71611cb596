/*
 * Tests CacheUtils' cached login state, user features and configs. Each test starts logged out,
 * with no features and with needPay in effect, as its first assertion checks.
 */
package com.zalmelio.fm.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalmelio.fm.net.common.vo.LoginVO;
import com.zalmelio.fm.net.constants.FeatureEnum;
import com.zalmelio.fm.utils.GsonHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilsTest {

    private static LoginVO loginVO(String json) {
        return GsonHelper.getGson().fromJson(json, LoginVO.class);
    }

    @Test
    public void logoutEndsTheSessionButKeepsConfigs() {
        assertFalse(CacheUtils.isLogin());
        CacheUtils.setUserNamePassword("tester", "secret1");
        // The config map arrives inside the login data.
        CacheUtils.setLoginData(loginVO("{\"token\":\"t1\",\"config\":{\"wxappId\":\"wx1\"}}"));
        assertTrue(CacheUtils.isLogin());
        assertEquals("tester", CacheUtils.getUserPassword().getUserName());
        assertEquals("t1", CacheUtils.getLoginData().getToken());

        CacheUtils.exitLogin();
        assertFalse(CacheUtils.isLogin());
        // After exitLogin the login data is still returned but has no token, while configs such as
        // wxappId stay.
        assertEquals(null, CacheUtils.getLoginData().getToken());
        assertEquals("wx1", CacheUtils.getConfig("wxappId", ""));
    }

    @Test
    public void canUseNeedsAFeatureThatHasNotExpired() {
        assertFalse(CacheUtils.canUse(FeatureEnum.SHOUYINJI));
        long now = System.currentTimeMillis();
        // An expiry 1000 ms in the past does not count; one 60,000 ms ahead does, until logout
        // clears the features.
        CacheUtils.setLoginData(loginVO("{\"token\":\"t\",\"userFeatures\":[{\"feature\":\"SHOUYINJI\",\"expireTime\":" + (now - 1000) + "}]}"));
        assertFalse(CacheUtils.canUse(FeatureEnum.SHOUYINJI));
        CacheUtils.setLoginData(loginVO("{\"token\":\"t\",\"userFeatures\":[{\"feature\":\"SHOUYINJI\",\"expireTime\":" + (now + 60_000) + "}]}"));
        assertTrue(CacheUtils.canUse(FeatureEnum.SHOUYINJI));
        CacheUtils.exitLogin();
        assertFalse(CacheUtils.canUse(FeatureEnum.SHOUYINJI));
    }

    @Test
    public void payIsNeededUnlessConfigsSayNot() {
        // With no configs stored, payment is required; needPay "false" turns that off.
        assertTrue(CacheUtils.isNeedPay());
        CacheUtils.setConfigs(Map.of("needPay", "false"));
        assertFalse(CacheUtils.isNeedPay());
    }
}
