{"status":"200","data":{"updateType":"0","updateDescription":"","updateLink":""}}
