// Stand-in for the EasyPay library's AliPay channel (no payment is made, see EasyPay).
package com.xgr.easypay.alipay;

import com.xgr.easypay.IPayStrategy;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {
}
