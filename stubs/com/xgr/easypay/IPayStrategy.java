// Stand-in for the EasyPay library's payment strategy type: one channel (Alipay, WeChat Pay, UnionPay) and its info type.
package com.xgr.easypay;

public interface IPayStrategy<T> {
}
