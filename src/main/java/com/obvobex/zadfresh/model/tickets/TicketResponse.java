package com.obvobex.zadfresh.model.tickets;

import com.obvobex.zadfresh.model.base.BaseResponse;

/**
 * Reply of create-ticket. It carries only the common BaseResponse fields.
 */
public class TicketResponse extends BaseResponse {
}
