/*
 * Declares what a form screen and its presenter exchange. The view receives status updates, and
 * the presenter handles user actions on form items, each identified by its index and
 * AttributeResponse.
 */
package com.welletra.formbuilder;

import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.Media;

/**
 * This Interface is responsible for all functionalities of
 * Presenter and View.
 */
public interface Contract {
    /**
     * Steps of loading and submitting a form, from fetch in progress through to submit success or
     * error.
     */
    enum Status {
        GET_FORM_IN_PROGRESS,
        GET_FORM_DONE,
        SUBMIT_IN_PROGRESS,
        SUBMIT_IN_ERROR,
        SUBMIT_SUCCESS
    }

    interface View {
        void onStatusChanged(FormStatus status);
    }

    interface Presenter {
        void onChooseImage(int mediaSize, AttributeResponse item, int itemIndex);

        void onClick(int itemIndex, AttributeResponse item);

        void onDeleteImg(AttributeResponse item, Media media);

        void onGoogleMap(int itemIndex, AttributeResponse item);


        void onSubmit();


        void onSwitchChanged(int indexItem, AttributeResponse item);

        void onValueChanged(int indexItem, AttributeResponse item);


    }


}
