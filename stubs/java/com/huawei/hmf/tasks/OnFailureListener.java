// Stand-in for Huawei's HMF tasks (Huawei's repository is not served): a failure callback.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
