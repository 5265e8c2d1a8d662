/*
 * Declares an empty subclass of FirebaseMessagingService that overrides nothing.
 */
package com.dalrotor.notifications

import com.google.firebase.messaging.FirebaseMessagingService

class NotificationInstanceService : FirebaseMessagingService()
