/*
 * Binds one NewComplaintViewModel to an integer selector and exposes the pair as a one-argument
 * function. invoke forwards the view model and the incoming value to one of twenty-five static
 * handlers chosen by kind, converting the value first. Depending on kind, that value is a String,
 * a Boolean, a Long, an Integer, a complaint type or reason, or a whole NewComplaintsState. The
 * chosen handler's result is returned as is, and only the caller decides which argument type each
 * kind receives.
 */
package pl.lanrator.ui.screens.complaints.newComplaint;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.complaints.ComplaintReason;
import pl.lanrator.data.complaints.ComplaintTypeItem;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintsState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintReportTypeKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.NewComplaintProductFieldsKt;

public final class ComplaintViewModelLambda implements Function1 {

    public final int kind;
    /**
     * The view model is the first argument of every target, so all kinds share this one instance
     * for the object's lifetime.
     */
    public final NewComplaintViewModel viewModel;

    // Kind 0: NewComplaintProductFieldsKt.addProductSearch
    // Kind 1: NewComplaintProductFieldsKt.setComplaintType
    // Kind 2: NewComplaintProductFieldsKt.setProductSearchOrderId
    // Kind 3: NewComplaintProductFieldsKt.setProductSearchOrderNumber
    // Kind 4: NewComplaintProductFieldsKt.setProposeToReturnOrder
    // Kind 5: NewComplaintProductFieldsKt.setLocalizationText
    // Kind 6: NewComplaintProductFieldsKt.setComplainedEntityIsKnown
    // Kind 7: NewComplaintProductFieldsKt.setDecisionText
    // Kind 8: NewComplaintProductFieldsKt.setDecisionAccepted
    // Kind 9: NewComplaintProductFieldsKt.setEanText
    // Kind 10: NewComplaintProductFieldsKt.setReviewText
    // Kind 11: NewComplaintProductFieldsKt.setExaminationDate
    // Kind 12: NewComplaintProductFieldsKt.setConsultantLine1
    // Kind 13: NewComplaintProductFieldsKt.addPhoto
    // Kind 14: NewComplaintProductFieldsKt.removePhoto
    // Kind 15: NewComplaintProductFieldsKt.setComplaintReason
    // Kind 16: NewComplaintProductFieldsKt.setAdditionalDocuments
    // Kind 17: NewComplaintProductFieldsKt.setCauseText
    // Kind 18: NewComplaintProductFieldsKt.setCommentsText
    // Kind 19: NewComplaintProductFieldsKt.setComplainedEntityIsNotFilled
    // Kind 20: NewComplaintViewModel.onAddPhotoFromCamera
    // Kind 21: NewComplaintViewModel.onAddPhotoFromGallery
    // Kind 22: NewComplaintViewModel.onDeletePhoto
    // Kind 23: NewComplaintViewModel.onRemoveProduct
    // Other kinds: NewComplaintReportTypeKt.onComplaintTypeChange

    public ComplaintViewModelLambda(NewComplaintViewModel viewModel, int kind) {
        // kind is not range-checked; any value above 23 or below 0 behaves like the default
        // branch.
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return NewComplaintProductFieldsKt.addProductSearch(this.viewModel, (String) obj);
            case 1:
                return NewComplaintProductFieldsKt.setComplaintType(this.viewModel, (ComplaintTypeItem) obj);
            case 2:
                // Expects a boxed Long; an Integer would fail this cast rather than widen.
                return NewComplaintProductFieldsKt.setProductSearchOrderId(this.viewModel, (Long) obj);
            case 3:
                return NewComplaintProductFieldsKt.setProductSearchOrderNumber(this.viewModel, (String) obj);
            case 4:
                // The Boolean kinds (4, 6, 8 and 16) unbox the argument, so a null value throws a
                // NullPointerException here instead of reaching the handler.
                return NewComplaintProductFieldsKt.setProposeToReturnOrder(this.viewModel, ((Boolean) obj).booleanValue());
            case 5:
                return NewComplaintProductFieldsKt.setLocalizationText(this.viewModel, (String) obj);
            case 6:
                return NewComplaintProductFieldsKt.setComplainedEntityIsKnown(this.viewModel, ((Boolean) obj).booleanValue());
            case 7:
                return NewComplaintProductFieldsKt.setDecisionText(this.viewModel, (String) obj);
            case 8:
                return NewComplaintProductFieldsKt.setDecisionAccepted(this.viewModel, ((Boolean) obj).booleanValue());
            case 9:
                return NewComplaintProductFieldsKt.setEanText(this.viewModel, (String) obj);
            case 10:
                return NewComplaintProductFieldsKt.setReviewText(this.viewModel, (String) obj);
            case 11:
                return NewComplaintProductFieldsKt.setExaminationDate(this.viewModel, (String) obj);
            case 12:
                return NewComplaintProductFieldsKt.setConsultantLine1(this.viewModel, (String) obj);
            case 13:
                // The only branch that passes the argument without a cast, so addPhoto receives
                // any object type.
                return NewComplaintProductFieldsKt.addPhoto(this.viewModel, obj);
            case 14:
                // Unlike the Boolean branches, this one keeps the Integer boxed, so a null reaches
                // removePhoto unchanged.
                return NewComplaintProductFieldsKt.removePhoto(this.viewModel, ((Integer) obj));
            case 15:
                return NewComplaintProductFieldsKt.setComplaintReason(this.viewModel, (ComplaintReason) obj);
            case 16:
                return NewComplaintProductFieldsKt.setAdditionalDocuments(this.viewModel, ((Boolean) obj).booleanValue());
            case 17:
                return NewComplaintProductFieldsKt.setCauseText(this.viewModel, (String) obj);
            case 18:
                return NewComplaintProductFieldsKt.setCommentsText(this.viewModel, (String) obj);
            case 19:
                return NewComplaintProductFieldsKt.setComplainedEntityIsNotFilled(this.viewModel, (String) obj);
            case 20:
                // Kinds 20 to 23 call static methods on NewComplaintViewModel itself and expect a
                // full NewComplaintsState as the argument.
                return NewComplaintViewModel.onAddPhotoFromCamera(this.viewModel, (NewComplaintsState) obj);
            case 21:
                return NewComplaintViewModel.onAddPhotoFromGallery(this.viewModel, (NewComplaintsState) obj);
            case 22:
                return NewComplaintViewModel.onDeletePhoto(this.viewModel, (NewComplaintsState) obj);
            case 23:
                return NewComplaintViewModel.onRemoveProduct(this.viewModel, (NewComplaintsState) obj);
            // Any other kind, 24 included, reaches this handler and needs a ComplaintTypeItem, the
            // same type that kind 1 takes.
            default:
                return NewComplaintReportTypeKt.onComplaintTypeChange(this.viewModel, (ComplaintTypeItem) obj);
        }
    }
}
