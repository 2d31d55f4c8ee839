package unnamed;

/**
 * StatusReportAction's modes whose values exist in no first-commit file and that nothing creates, moved out verbatim
 * (left out of the build): mode 0 EmptyChoice.INSTANCE, 1 and 2 LogicOperator.AND/OR, 8, 10, 14, 15 and 16 a
 * SignInReason (AI, SIGN_IN, SYNC), 9 and 12 a Timestamp2 (AI_PLANNER, TRIAL). (13, PlanTier.FREE, is
 * StatusReportAction's again: PlanTier is the build's AccountTier.)
 */
public final class AppStatusReportAction {
    // StatusReportAction.invoke's branches for these modes:
    /*
        // Modes 10, 14 and 15 all pass this same SIGN_IN value.
        SignInReason signIn = SignInReason.SIGN_IN;
            case 0:
                callback.map(EmptyChoice.INSTANCE);
                return unit;
            case 1:
                callback.map(LogicOperator.AND);
                return unit;
            case 2:
                callback.map(LogicOperator.OR);
                return unit;
            case 8:
                callback.map(SignInReason.AI);
                return unit;
            case 9:
                callback.map(Timestamp2.AI_PLANNER);
                return unit;
            case 10:
                callback.map(signIn);
                return unit;
            case 12:
                callback.map(Timestamp2.TRIAL);
                return unit;
            case 14:
                callback.map(signIn);
                return unit;
            case 15:
                callback.map(signIn);
                return unit;
            case 16:
                callback.map(SignInReason.SYNC);
                return unit;
    */
}
