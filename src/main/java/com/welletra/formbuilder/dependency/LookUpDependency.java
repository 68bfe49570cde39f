/*
 * Refreshes the option list of a destination attribute when its source attribute changes. apply
 * fetches the lookup for the first selected option's tag, or for the destination tag when nothing
 * is selected. On success it loads the returned options into the destination, adds the default
 * option, enables it and clears the matching attribute's selections. It then reports the changed
 * attributes through the callback. On failure it passes the throwable on with a null result.
 */
package com.welletra.formbuilder.dependency;

import com.welletra.formbuilder.core.Callback;
import com.welletra.formbuilder.core.api.FormRepo;
import com.welletra.formbuilder.core.helper.DynamicHelper;
import com.welletra.formbuilder.factory.utils.FormUtils;
import com.welletra.formbuilder.model.response.AttributeResponse;
import com.welletra.formbuilder.model.response.LookupResponse;

import java.util.ArrayList;

public class LookUpDependency extends Dependency {

    public FormRepo formRepo = FormRepo.getFormRepo();

    @Override
    public <T> void apply(ArrayList<AttributeResponse> entityResponses, AttributeResponse current,
                  Callback<AttributeResponse[]> updatedData) {
       final String lookUpTag = dependency.getDestinationTag();
        String fetchForTag = lookUpTag;
        //As there were no value selected so get the tag list from original lookup selector
        if(current.getSelectedValues().size() > 0) {
            // Only the first selected value is used, and the cast requires it to be a
            // LookupResponse.
            fetchForTag = ((LookupResponse) current.getSelectedValues().get(0)).getTag();
        }
       formRepo.getLookup(fetchForTag, (response, throwable) -> {
           //success
           if(throwable == null) {
               AttributeResponse originalSource = DynamicHelper.getAttributeWithTag(entityResponses, lookUpTag);
               if(originalSource == null) {
                   // When no attribute carries the destination tag, the method ends here without
                   // calling updatedData.
                   return;
               }

               originalSource.setLookupResponse(response.getData().getLookupResponses());

               AttributeResponse[] updatedResponse = { originalSource };

               FormUtils.addDropDownDefaultOption(originalSource);

               originalSource.setToDisable(false);

               // The first attribute whose tag equals lookUpTag gets an empty selection list, and
               // the result becomes a two-element array. With no match, the result keeps only
               // originalSource.
               for(int index = 0; index < entityResponses.size(); ++index) {
                   AttributeResponse item = entityResponses.get(index);
                   if(item.getTag().equals(lookUpTag)) {
                       item.setSelectedValues(new ArrayList<>());
                       updatedResponse = new AttributeResponse[]{originalSource, item};
                       break;
                   }
               }

               updatedData.onResult(updatedResponse, null);
           }
           else {
               updatedData.onResult(null, throwable);
           }
       });
    }
}
