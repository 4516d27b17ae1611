// Stand-in for Huawei's HMF tasks (Huawei's repository is not served): a success callback.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
