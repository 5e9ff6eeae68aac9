package com.fendedex.fenix.v1.presentation.contact

/**
 * Five blocking or access-loss cases, kept in the order of the numbered comments below.
 */
internal enum class ContactMessage {

    // 1) Блокировка после API
    AccountBlockedByApi,

    // 2) Блокировка — больше нет возможности восстановить доступ
    AccountBlockedNoMoreRetry,

    // 3) Блокировка — исчерпан лимит попыток
    AccountBlockedLimitReached,

    // 4) Отсутствует доступ к приложению
    ApplicationAccessLost,

    // 5) Отсутствует доступ к приложению, обновление входа
    ApplicationAccessLostLoginRefresh
}
