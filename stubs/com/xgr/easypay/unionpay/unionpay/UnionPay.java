// Stand-in for the EasyPay library's UnionPay channel (no payment is made, see EasyPay).
package com.xgr.easypay.unionpay.unionpay;

import com.xgr.easypay.IPayStrategy;

public class UnionPay implements IPayStrategy<UnionPayInfoImpli> {
}
