package com.calvodor.www.juhuimall.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.utils.SPUtils;

import org.junit.Test;

/**
 * The app's own network layer against the stand-in server: the converter, the common
 * interceptor and the entities.
 */
public class NetworkTest extends ShopTest {

    @Test
    public void loginAnswersTheMemberOnlyForTheRightPassword() {
        LoginUserInfoEntity right = Network.getInstance().loginApi().getData("test", "123456").blockingFirst();
        assertEquals(0, right.getCode());
        assertEquals("test", right.getMember().getUserName());
        assertEquals("10001", right.getUserID());
        assertTrue(right.getToken().length() > 0);

        LoginUserInfoEntity wrong = Network.getInstance().loginApi().getData("test", "654321").blockingFirst();
        assertEquals(1, wrong.getCode());
        assertEquals("用户名或密码错误", wrong.getMsg());
    }

    @Test
    public void theStoredTokenIsSentWithEachRequest() {
        assertEquals(400, Network.getInstance().userInfoApi().getUserInfo().blockingFirst().getCode());

        SPUtils.setToken(Network.getInstance().loginApi().getData("lisi", "123456").blockingFirst().getToken());
        assertEquals("lisi", member().getUserName());
    }

    @Test
    public void goodsOfACategoryComeInPages() {
        ShopEntity first = Network.getInstance().shopApi().getshopList("C1", 1, 10, "G1").blockingFirst();
        assertEquals(10, first.getRows().size());
        assertEquals("五常大米 5kg", first.getRows().get(0).getName());
        assertEquals(59.9, first.getRows().get(0).getPrice(), 0);
        assertEquals(2, Network.getInstance().shopApi().getshopList("C1", 2, 10, "G1").blockingFirst().getRows().size());
        assertEquals(0, Network.getInstance().shopApi().getshopList("C1", 3, 10, "G1").blockingFirst().getRows().size());
    }
}
