package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The planner's AI usage (PlannerViewModel.usage): [tier] is LIMITED once the AI allowance the server reports
 * (AiBudget) is used up, or once the free AI trial (TrialLimiter) is used up on an account below BASIC, the tier the
 * planner's chat needs (TierState.apply).
 */
class UsageInfo(@JvmField val tier: Severity) {
    companion object {
        @JvmStatic
        fun of(budget: AgenticSettings, trial: UsageState): UsageInfo {
            val budgetUsedUp = budget.limit > 0L && budget.used >= budget.limit
            val trialUsedUp = trial.isExhausted && TierState.current() < AccountTier.BASIC
            return UsageInfo(if (budgetUsedUp || trialUsedUp) Severity.LIMITED else Severity.NORMAL)
        }

        /** Follows AiBudget.budgetFlow and TrialLimiter.usage (both restored by PlandoApplication, updated from the server's response headers). */
        @JvmField
        val current: StateFlow<UsageInfo> = combine(AiBudget.budgetFlow, TrialLimiter.usage) { budget, trial -> of(budget as AgenticSettings, trial as UsageState) }
            .stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.WhileSubscribed(),
                of(AiBudget.budgetFlow.value as AgenticSettings, TrialLimiter.usage.value as UsageState))
    }
}
