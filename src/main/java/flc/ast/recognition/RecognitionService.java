/*
 * Declares identification requests for animals, cars and plants. Each takes a lifecycle owner and
 * a string and reports through an IReqRetCallback instead of returning a value.
 */
package flc.ast.recognition;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

public interface RecognitionService {
    void identifyAnimal(LifecycleOwner lifecycleOwner, String str, IReqRetCallback resultCallback);

    void identifyCar(LifecycleOwner lifecycleOwner, String str, IReqRetCallback resultCallback);

    void identifyPlant(LifecycleOwner lifecycleOwner, String str, IReqRetCallback resultCallback);
}
